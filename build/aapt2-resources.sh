#!/usr/bin/env bash
# Resource build for an Android app built by Maven, without Gradle or the Android SDK.
# Run by exec-maven-plugin in the generate-sources phase (see pom.xml).
#
#   aapt2-resources.sh BASEDIR BUILD_DIR APP_PACKAGE [RCLASSES]
#
# RCLASSES=trimmed (default): each library's R class lists the symbols of the library's own
#   R.txt, valued from the linked table (as AGP does); 30 files, 15k lines here.
# RCLASSES=full: aapt2 link --extra-packages writes, for every library package, an R.java with
#   the whole table (54 files, 2.46 M lines here: javac took 27 s instead of 2 s).
#
# Inputs (made by maven-dependency-plugin just before):
#   BUILD_DIR/aapt2/aars.txt                 `dependency:list` of every AAR, main and test scope,
#                                             with absolute paths, in pom declaration order
#   BUILD_DIR/aapt2/android-all-framework.jar org.robolectric:android-all:14-robolectric-10818077,
#                                             whose resources.arsc is the framework (-I) for aapt2
#   BASEDIR/src/main/AndroidManifest.xml, BASEDIR/src/main/res,
#   BASEDIR/src/main/java/**/R.java (committed R classes with fixed ids: the app's and those of the
#                                   library packages whose resources the app holds)
# Outputs:
#   BUILD_DIR/classes/**            classes.jar and libs/*.jar of every main-scope AAR
#   BUILD_DIR/test-classes/**       the same for test-scope AARs (androidx.test:monitor, ...)
#   BUILD_DIR/aapt2/resources.ap_   linked resource APK (resources.arsc, compiled xml, manifest)
#   BUILD_DIR/generated-sources/aapt2-r/**/R.java  R classes of the libraries (and of the app
#                                   when it has no committed R.java)
set -euo pipefail

BASEDIR=$1
BUILD=$2
APP_PACKAGE=$3
RCLASSES=${4:-trimmed}
if [[ ${5:-true} == false ]]; then   # -Daapt2.strict=false: report a failure and go on (while res/ is being written)
  bash "$0" "$1" "$2" "$3" "$4" true || echo "[aapt2] FAILED; going on since aapt2.strict=false" >&2
  exit 0
fi
AAPT2=${AAPT2:-aapt2}
HERE=$(cd "$(dirname "$0")" && pwd)

WORK=$BUILD/aapt2
LIST=$WORK/aars.txt
FRAMEWORK=${AAPT2_FRAMEWORK:-$WORK/android-all-framework.jar}   # override only for experiments
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
COMMITTED_R=$BASEDIR/src/main/java/${APP_PACKAGE//.//}/R.java
mapfile -t COMMITTED_RS < <(find "$BASEDIR/src/main/java" -name R.java | sort)
GEN=$BUILD/generated-sources/aapt2-r
APK=$WORK/resources.ap_
STAMP=$BUILD/classes/.aar-classes.stamp
TEST_STAMP=$BUILD/test-classes/.aar-classes.stamp

command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install aapt" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }

# Up to date? (outputs present, same AAR list as last time, no input newer than the APK)
if [[ -f $APK && -f $STAMP && -f $TEST_STAMP && -d $GEN ]] && cmp -s "$LIST" "$WORK/aars.built.txt" && \
   [[ -z $(find "$APP_RES" "$MANIFEST" "$HERE" "$BASEDIR/pom.xml" "${COMMITTED_RS[@]}" -newer "$APK" -print -quit) ]]; then
  echo "[aapt2] resources up to date"
  exit 0
fi

# ---- 1. the AARs, in declaration order -------------------------------------------------
# dependency:list lines look like "   g:a:aar:v:scope:/abs/path.aar"
MAIN_AARS=() TEST_AARS=()
while IFS= read -r line; do
  [[ $line =~ ^[[:space:]]*([^:]+):([^:]+):aar:([^:]+):([^:]+):(/.*\.aar) ]] || continue
  if [[ ${BASH_REMATCH[4]} == test ]]; then TEST_AARS+=("${BASH_REMATCH[5]}"); else MAIN_AARS+=("${BASH_REMATCH[5]}"); fi
done < "$LIST"
echo "[aapt2] ${#MAIN_AARS[@]} main AARs, ${#TEST_AARS[@]} test AARs"

rm -rf "$WORK/aars" "$WORK/flat" "$WORK/gen" "$GEN"
mkdir -p "$WORK/aars" "$WORK/flat" "$WORK/gen" "$GEN" "$BUILD/classes" "$BUILD/test-classes"

# ---- 2. unpack; classes go on the class path by landing in target/classes --------------
unpack() { # aar, classes dir -> prints the unpack dir
  local aar=$1 classes=$2 dir
  dir=$WORK/aars/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -q -o "$jar" -d "$classes"
  done
  echo "$dir"
}
MAIN_DIRS=()
for aar in "${MAIN_AARS[@]}"; do MAIN_DIRS+=("$(unpack "$aar" "$BUILD/classes")"); done
for aar in "${TEST_AARS[@]}"; do unpack "$aar" "$BUILD/test-classes" >/dev/null; done

# ---- 3. filter: expand <macro> (aapt2 of Android 12+), unknown to Debian's aapt2 (Android 10)
# material 1.9.0 (not 1.6.0) declares 341 <macro name="m3_comp_...">?attr/...</macro> and uses
# @macro/... in 43 of its xml files; a macro is a textual alias, so replace each use by its value.
MACROS=$WORK/macros.tsv
: > "$MACROS"
for dir in "${MAIN_DIRS[@]}"; do
  [[ -d $dir/res ]] || continue
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$dir/res" --include='*.xml' 2>/dev/null \
    | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' >> "$MACROS" || true
done
if [[ -s $MACROS && ${AAPT2_EXPAND_MACROS:-1} == 1 ]]; then
  echo "[aapt2] expanding $(wc -l < "$MACROS") <macro> definitions"
  for dir in "${MAIN_DIRS[@]}"; do
    [[ -d $dir/res ]] || continue
    { grep -rlE '<macro |@macro/' "$dir/res" --include='*.xml' || true; } | while read -r f; do
      awk -F'\t' -f "$HERE/expand-macros.awk" "$MACROS" "$f" > "$f.tmp" && mv "$f.tmp" "$f"
    done
  done
fi

# Debian's aapt2 crashes linking an @android:drawable reference against the android-all 14 table; media's
# notification layout holds the only one: drop that attribute line.
for dir in "${MAIN_DIRS[@]}"; do
  [[ -d $dir/res ]] && { grep -rl "@android:drawable/" "$dir/res" --include='*.xml' || true; } | xargs -r sed -i '/@android:drawable\//d'
done

# ---- 4. compile every res dir -----------------------------------------------------------
OVERLAYS=() PACKAGES=()
i=0
for dir in "${MAIN_DIRS[@]}"; do
  i=$((i + 1))
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  PACKAGES+=("$pkg")
  if [[ -d $dir/res && -n $(find "$dir/res" -type f -print -quit) ]]; then
    flat=$WORK/flat/$(printf '%03d' $i)-$(basename "$dir").zip
    "$AAPT2" compile --dir "$dir/res" -o "$flat"
    OVERLAYS+=(-R "$flat")
  fi
done
"$AAPT2" compile --dir "$APP_RES" -o "$WORK/flat/app.zip"
OVERLAYS+=(-R "$WORK/flat/app.zip")   # last: the app's own resources win
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)

# ---- 5. fixed ids from the committed R.java ----------------------------------------------
STABLE=()
if [[ -f $COMMITTED_R ]]; then
  # R.java field names have '_' where the resource name has '.': map them back with every
  # dotted name declared in the values files
  grep -rhoE 'name="[^":]*\.[^"]*"' "$APP_RES" "${MAIN_DIRS[@]/%//res}" --include='*.xml' 2>/dev/null \
    | sed -E 's/^name="(.*)"$/\1/' | awk '{ j = $0; gsub(/\./, "_", j); print j, $0 }' | sort -u > "$WORK/dotted-names.txt" || true
  cat "${COMMITTED_RS[@]}" | awk -f "$HERE/rjava-ids.awk" | sort -u > "$WORK/committed-ids.txt"
  awk -v pkg="$APP_PACKAGE" 'NR == FNR { real[$1] = $2; next }
       { n = ($2 in real) ? real[$2] : $2; printf "%s:%s/%s = %s\n", pkg, $1, n, $3 }' \
      "$WORK/dotted-names.txt" "$WORK/committed-ids.txt" > "$WORK/stable-ids.txt"
  STABLE=(--stable-ids "$WORK/stable-ids.txt")
  echo "[aapt2] pinning $(wc -l < "$WORK/stable-ids.txt") ids from ${#COMMITTED_RS[@]} committed R.java files"
fi

# ---- 6. link --------------------------------------------------------------------------------
EXTRA_ARGS=()
[[ $RCLASSES == full ]] && EXTRA_ARGS=(--extra-packages "$EXTRA")
"$AAPT2" link -o "$APK" \
  -I "$FRAMEWORK" \
  --manifest "$MANIFEST" \
  --auto-add-overlay \
  "${OVERLAYS[@]}" \
  --java "$WORK/gen" \
  "${EXTRA_ARGS[@]}" \
  "${STABLE[@]}" \
  --emit-ids "$WORK/emitted-ids.txt" \
  --output-text-symbols "$WORK/R.txt" \
  2> >(grep -v "Unknown chunk type '200'" >&2)

# ---- 7. R classes ----------------------------------------------------------------------------
APP_R_GEN=$WORK/gen/${APP_PACKAGE//.//}/R.java
bad=
if [[ -f $COMMITTED_R ]]; then
  # the committed R.java files must agree with the table, id for id (reported after the R classes are written)
  awk -f "$HERE/rjava-ids.awk" "$APP_R_GEN" > "$WORK/linked-ids.txt"
  bad=$(awk 'NR == FNR { v[$1 " " $2] = $3; next }
             !(($1 " " $2) in v) { print "  missing from the linked table: R." $1 "." $2; next }
             v[$1 " " $2] != $3 { print "  R." $1 "." $2 " is " $3 " in R.java but " v[$1 " " $2] " in the table" }' \
        "$WORK/linked-ids.txt" "$WORK/committed-ids.txt")
  rm "$APP_R_GEN"
fi
if [[ $RCLASSES == trimmed ]]; then
  # one R class per library package, from the R.txt of the AAR(s) with that package
  declare -A RTXTS=()
  for i in "${!MAIN_DIRS[@]}"; do
    dir=${MAIN_DIRS[$i]} pkg=${PACKAGES[$i]}
    [[ -s $dir/R.txt && $pkg != "$APP_PACKAGE" ]] && RTXTS[$pkg]+="$dir/R.txt "
  done
  for pkg in "${!RTXTS[@]}"; do
    mkdir -p "$WORK/gen/${pkg//.//}"
    # shellcheck disable=SC2086
    cat ${RTXTS[$pkg]} | awk -v pkg="$pkg" -f "$HERE/rtxt-to-java.awk" "$WORK/R.txt" - > "$WORK/gen/${pkg//.//}/R.java"
  done
fi
cp -r "$WORK/gen/." "$GEN/"
echo "[aapt2] R classes ($RCLASSES): $(find "$GEN" -name R.java | wc -l) R.java files, $(cat $(find "$GEN" -name R.java) | wc -l) lines; resource APK $(du -h "$APK" | cut -f1)"
if [[ -n $bad ]]; then
  echo "[aapt2] committed R.java disagrees with the linked resources:" >&2
  echo "$bad" >&2
  rm -f "$APK"
  exit 1
fi
echo "[aapt2] all $(wc -l < "$WORK/committed-ids.txt") ids of the committed R.java files match"
cp "$LIST" "$WORK/aars.built.txt"
touch "$STAMP" "$TEST_STAMP" "$APK"
