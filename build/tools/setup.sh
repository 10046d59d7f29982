#!/usr/bin/env bash
# Prepares what the other scripts read: the class path (cp.txt) and the AARs' classes
# (aar-classes/), from a Maven build's target/aars. Run once after `mvn initialize`.
ROOT=$(cd "$(dirname "$0")/../.." && pwd); TOOLS=$ROOT/build/tools
cd $ROOT
mvn -B -q dependency:build-classpath -Dmdep.outputFile=$TOOLS/cp.txt -Dmdep.includeScope=test
mkdir -p $TOOLS/aar-classes
for aar in target/aars/*.aar; do
  tmp=$(mktemp -d); unzip -qo "$aar" 'classes.jar' 'libs/*' -d $tmp 2>/dev/null
  for jar in $tmp/classes.jar $tmp/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d $TOOLS/aar-classes 2>/dev/null; done
  rm -rf $tmp
done
