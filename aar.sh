# Unpacks the AARs that Maven copied to target/aar, puts their classes beside the app's, and runs aapt
# once for com.dravono.cpumax.R, the libraries' R classes and the resource package Robolectric loads.
set -e
cd target
pkgs= res=
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  pkgs=$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
done
mkdir -p r
aapt package -f -m --auto-add-overlay --non-constant-id --extra-packages "${pkgs#:}" \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
