#!/usr/bin/env bash
# Usage: checkall.sh NAME [PATTERN]  Compiles every candidate file (current version + new files)
# in one javac pass into /tmp/chk-NAME (after relinking resources there) and prints the errors in
# the files whose path matches PATTERN (grep -E on the path; default: all). Errors in files that
# depend on broken files are expected; look at your own files' errors.
ROOT=$(cd "$(dirname "$0")/../.." && pwd); TOOLS=$ROOT/build/tools
name=$1; pat=${2:-.}
cd $ROOT
OUT=/tmp/chk-$name bash build/link-resources.sh >/dev/null 2>&1 || { echo "aapt failed:"; OUT=/tmp/chk-$name bash build/link-resources.sh 2>&1 | tail -5; }
tmp=/tmp/chk-$name; mkdir -p $tmp/all
{ $TOOLS/candidates.sh | sed 's|^|src/main/java/|'; find $tmp/generated-sources/r stubs/java -name '*.java'; } > $tmp/allargs
javac -nowarn -Xmaxerrs 1000000 -proc:none -implicit:none -encoding UTF-8 -d $tmp/all \
  -cp $TOOLS/aar-classes:$(cat $TOOLS/cp.txt) -sourcepath /nonexistent @$tmp/allargs > $tmp/all.log 2>&1
echo "errors in all files: $(grep -c 'error:' $tmp/all.log)"
python3 - "$tmp/all.log" "$pat" <<'PY'
import re, sys
log, pat = open(sys.argv[1]).read(), sys.argv[2]
blocks = re.split(r'\n(?=\S+\.java:\d+: error:)', log)
sel = [b for b in blocks if re.match(r'\S+\.java:\d+: error:', b) and re.search(pat, b.split(':')[0])]
print(f'errors matching {pat}: {len(sel)}')
for b in sel[:int(__import__("os").environ.get("SHOW", "80"))]: print(b)
PY
