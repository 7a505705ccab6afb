#!/bin/sh
# Links src/main/res at R.java's ids and runs the tests.
set -e
mvn -q test-compile
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
awk '/class [a-z]+ \{/{t=$5}/ int /{sub(";","");printf "com.evlato.memoirs7952:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/evlato/memoirs7952/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_
mvn test
