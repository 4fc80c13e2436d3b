#!/bin/sh -e
mvn -q test-compile
m=~/.m2/repository
awk '/class/{t=$5}/int/{sub(";","",$6);print "com.ralnerex.science31173:"t"/"$4" = "$6}' src/main/java/com/ralnerex/science31173/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_
(cd target/test-classes && unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | jar x)
mvn test
