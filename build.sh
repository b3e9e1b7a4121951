#!/bin/sh -e
# Builds the app and runs its test under Robolectric.
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve "target/lib/[artifact]-[revision].[ext]"
for f in target/lib/*.aar; do unzip -qo $f -d ${f%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' target/lib/*/res/values/values.xml
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/lib/*/AndroidManifest.xml | tr '\n' :)
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar -S src/main/res -S $C/res $(printf ' -S %s' target/lib/*/res) -A src/main/assets -A $C/assets -F target/app.apk -J target/gen --extra-packages ${P}com.getcapacitor.android
rm target/gen/com/dradeza/vessel653/R.java
L=$(echo target/lib/*.jar target/lib/*/classes.jar | tr ' ' :)
javac -d target/classes -cp $L $(find src/*/java $C/java target/gen -name '*.java')
java -cp target/classes:src/test/resources:$L org.junit.runner.JUnitCore com.dradeza.vessel653.MainActivityTest
