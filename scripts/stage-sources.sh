#!/usr/bin/env bash
# Copies the build's source roots into one staged tree, then removes the paths of the first
# commit that are still left out of the build (pom.xml property build.excludes).
# Usage: stage-sources.sh <basedir> <stage dir> "<source roots>" "<exclude globs>"
set -euo pipefail
BASE=$1; STAGE=$2; ROOTS=$3; EXCLUDES=${4:-}
rm -rf "$STAGE"; mkdir -p "$STAGE"
for r in $ROOTS; do
  [ -d "$BASE/$r" ] && cp -r "$BASE/$r"/. "$STAGE"/
done
shopt -s globstar nullglob
cd "$STAGE"
for p in $EXCLUDES; do rm -rf $p; done
echo "[stage-sources] $(find . -name '*.java' | wc -l) Java + $(find . -name '*.kt' | wc -l) Kotlin files staged"
