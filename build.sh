#!/bin/bash
set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
c=node_modules/@capacitor/android/capacitor/src/main
r=() p=()
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -f $d/res/values/values.xml ] && sed -i 's/<id /<item type="id" /g' $d/res/values/values.xml
  [ -d $d/res ] && r+=(-S $d/res)
  p+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $c/res "${r[@]}" \
  -A src/main/assets -A $c/assets -I target/lib/android-all-*.jar -F target/app.ap_ -J target/gen \
  --custom-package com.getcapacitor.android --extra-packages $(IFS=:; echo "${p[*]}")
javac -nowarn -d target/classes -cp "target/classes:target/lib/*" $(find $c/java target/gen -name '*.java')
mvn -q test
