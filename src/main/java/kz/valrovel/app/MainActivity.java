package kz.valrovel.app;

import com.getcapacitor.BridgeActivity;

/**
 * Any lifecycle method overridden here must call through to super.
 */
public class MainActivity extends BridgeActivity {
    // No additional code required — Capacitor BridgeActivity manages Activity for the app.
}
