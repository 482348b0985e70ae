#!/bin/bash
# Run by Maven before compiling: unpacks the AARs in target/aars onto the class path,
# makes R and target/resources.ap_ with Debian's aapt, and tells Robolectric where they are.
set -e
cd target
res= pkgs=
for a in aars/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d
  case $a in aars/androidx.test*) out=test-classes ;; *) out=classes ;; esac
  mkdir -p $out
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p gen test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
  --extra-packages ${pkgs#:} -J gen -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free
END
