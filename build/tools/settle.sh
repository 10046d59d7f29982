#!/usr/bin/env bash
# Drops from the build the files that fail under mvn compile, until it compiles.
ROOT=$(cd "$(dirname "$0")/../.." && pwd); TOOLS=$ROOT/build/tools
cd $ROOT
for i in $(seq 1 15); do
  python3 $TOOLS/genpom.py >/dev/null
  rm -rf target/classes target/aar/.linked
  mvn -B -q compile > /tmp/settle.log 2>&1 && { echo "compiles after $i"; exit 0; }
  bad=$(grep -oE "^\[ERROR\] $ROOT/src/main/java/[^:]+\.java" /tmp/settle.log | sed 's|.*/src/main/java/||' | sort -u)
  [ -z "$bad" ] && { echo "errors not in src/main/java:"; grep ERROR /tmp/settle.log | head -20; exit 1; }
  echo "round $i: dropping $(echo "$bad" | wc -l)"
  grep -vxF -f <(echo "$bad") $TOOLS/inbuild.txt > /tmp/inb && cp /tmp/inb $TOOLS/inbuild.txt
done
exit 1
