#!/usr/bin/env bash
# Usage: check.sh NAME FILE...   Compiles the build set ($TOOLS/inbuild.txt) plus the given
# files (paths relative to src/main/java) with javac into /tmp/chk-NAME, after relinking the
# resources into /tmp/chk-NAME (R). Prints the errors; the log is /tmp/chk-NAME/last.log.
ROOT=$(cd "$(dirname "$0")/../.." && pwd); TOOLS=$ROOT/build/tools
set -uo pipefail
name=$1; shift
cd $ROOT
OUT=/tmp/chk-$name bash build/link-resources.sh >/dev/null || { echo "aapt failed"; OUT=/tmp/chk-$name bash build/link-resources.sh; exit 1; }
tmp=/tmp/chk-$name; mkdir -p $tmp/classes
{ sed 's|^|src/main/java/|' $TOOLS/inbuild.txt; for f in "$@"; do case $f in src/*) echo "$f";; *) echo "src/main/java/$f";; esac; done
  find $tmp/generated-sources/r stubs/java -name '*.java' 2>/dev/null; } | sort -u > $tmp/args
javac -nowarn -Xmaxerrs 100000 -proc:none -implicit:none -encoding UTF-8 -d $tmp/classes \
  -cp $TOOLS/aar-classes:$(cat $TOOLS/cp.txt) -sourcepath /nonexistent @$tmp/args > $tmp/last.log 2>&1
grep -c 'error:' $tmp/last.log | sed 's/^/errors: /'
grep -A3 'error:' $tmp/last.log | head -${LINES_SHOWN:-150}
