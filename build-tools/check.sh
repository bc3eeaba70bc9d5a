#!/bin/bash
# A developer's quick check, not the build (that is `mvn test`): compiles the whole tree with javac into /tmp/check
# and prints the compile errors per file. Runs one at a time.
set -u
cd "$(dirname "$0")/.."
exec 9>/tmp/check.lock; flock 9
C=/tmp/check
rm -rf $C/out $C/gen $C/rnew; mkdir -p $C/out $C/gen
if java build-tools/AndroidPrep.java "$PWD" $C/android $C/libclasses $C/libtestclasses $C/rnew \
        /usr/share/android-framework-res/framework-res.apk $C/resources.ap_ > $C/aapt.txt 2>&1; then
    rm -rf $C/r; mv $C/rnew $C/r
else
    grep -A1 "error" $C/aapt.txt | grep -v '^--$' | head -60
    echo "aapt FAILED (full output: $C/aapt.txt); compiling against the R of the last good aapt run, if any"
fi
find src/main/java stubs/libs stubs/server $C/r -name '*.java' 2>/dev/null > $C/sources.txt
javac -encoding UTF-8 --release 17 -nowarn -XDshould-stop.ifError=FLOW -Xmaxerrs 100000 -implicit:none -d $C/out -s $C/gen \
    -processorpath ~/.m2/repository/com/github/bumptech/glide/compiler/4.11.0/compiler-4.11.0.jar:$HOME/.m2/repository/com/github/bumptech/glide/annotations/4.11.0/annotations-4.11.0.jar \
    -cp "$C/libclasses:$(cat $C/jars.txt)" @$C/sources.txt > $C/errors.txt 2>&1
echo "errors per file (all errors: $C/errors.txt):"
grep -E '^[^ ].*\.java:[0-9]+: error' $C/errors.txt | cut -d: -f1 | sed "s|^$PWD/||" | sort | uniq -c | sort -rn
grep -E '^[0-9]+ errors?$' $C/errors.txt || echo "no javac errors"
