#!/usr/bin/env bash
# Checks, after a build, that every id pinned in src/main/res/values/public.xml came out with that value
# in the generated R (target/generated-sources/r/com/mirorix/yiqiwa/R.java). Exit status 1 on a mismatch.
set -euo pipefail
basedir=${1:-$(cd "$(dirname "$0")/../.." && pwd)}
r=$basedir/target/generated-sources/r/com/mirorix/yiqiwa/R.java
pub=$basedir/src/main/res/values/public.xml
[ -f "$r" ] || { echo "no $r: build first" >&2; exit 2; }
bad=0; n=0
while read -r name id; do
  n=$((n + 1))
  got=$(sed -n '/public static final class id {/,/^    }/p' "$r" | grep -o "int $name=0x[0-9a-f]*" | head -n1 | cut -d= -f2)
  if [ "$got" != "$id" ]; then echo "MISMATCH $name: public.xml $id, R.id ${got:-missing}"; bad=1; fi
done < <(sed -n 's/.*<public type="id" name="\([^"]*\)" id="\(0x[0-9a-f]*\)".*/\1 \2/p' "$pub")
echo "$n pinned ids checked"
exit $bad
