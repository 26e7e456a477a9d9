#!/bin/sh -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
aapt2 compile --dir src/main/res -o target/res.zip
awk '/class [a-z]+ \{/ {t = $5} / int / {sub(/;/, ""); print "com.sytenia.development763:" t "/" $4 " = " $6}' src/main/java/com/sytenia/development763/R.java > target/ids.txt
aapt2 link -o target/app.apk -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
unzip -p target/lib/monitor-*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
