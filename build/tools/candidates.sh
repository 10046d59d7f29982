#!/usr/bin/env bash
# Lists the files to try in the build: every .java file under src/main/java except the other
# versions' copies ($TOOLS/other-versions.txt: first-commit files outside the current version).
ROOT=$(cd "$(dirname "$0")/../.." && pwd); TOOLS=$ROOT/build/tools
cd $ROOT/src/main/java
find . -name '*.java' | sed 's|^\./||' | grep -vxF -f $TOOLS/other-versions.txt | sort
