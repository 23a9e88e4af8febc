#!/usr/bin/env python3
"""Dev-time helper: compile with every file of src/main/java in the build (except the few that never can be), and
print the compiler's errors grouped by file, without the cascade of tools/excluded.py. Round 1 gives the Kotlin
errors; the failing .kt files are then left out (javac runs only after kotlinc passes) and a second round gives the
Java errors. Usage: python3 tools/errors.py [path-prefix ...]  (only files under those prefixes are printed).
build/excluded.txt is restored afterwards. Output also in target/errors.txt."""
import collections, re, shutil, subprocess, sys
LIST, NEVER = 'build/excluded.txt', ['com/google/android/gms/internal/base/zak.java']
def run(excluded):
    open(LIST, 'w').write('\n'.join(excluded) + '\n')
    r = subprocess.run(['mvn', '-o', '-q', 'clean', 'compile'], capture_output=True, text=True)
    errs = collections.defaultdict(list)
    out = (r.stdout + r.stderr).splitlines()
    for n, line in enumerate(out):
        m = re.search(r'partial-src/([^:\s]+\.(?:kt|java))(?::(\d+):\d+|:\[(\d+),\d+\])\s*(.*)', line)
        if m:
            msg = m.group(4)
            if m.group(1).endswith('.java') and n + 1 < len(out) and 'symbol:' in out[n + 1]:
                msg += ' ' + out[n + 1].split('symbol:')[1].strip()
            errs[m.group(1)].append(f'{m.group(2) or m.group(3)}: {msg}')
    return r.returncode, errs
if __name__ == '__main__':
    saved = open(LIST).read()
    try:
        excluded, allerrs = list(NEVER), {}
        for _ in range(12):
            rc, errs = run(excluded)
            allerrs.update(errs)
            kt = [f for f in errs if f.endswith('.kt')]
            if not kt: break
            excluded += kt
    finally:
        open(LIST, 'w').write(saved)
    prefixes = sys.argv[1:] or ['']
    text = ''.join(f'== {f} ({len(e)})\n' + ''.join(f'  {x}\n' for x in dict.fromkeys(e)) for f, e in sorted(allerrs.items())
                   if any(f.startswith(p) for p in prefixes))
    open('target/errors.txt', 'w').write(text)
    print(text + f'{len(allerrs)} files with errors in all')
