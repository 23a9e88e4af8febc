#!/usr/bin/env python3
"""Dev-time helper: compile, and add every file of src/main/java that fails (Kotlin or Java) to build/excluded.txt,
until the build compiles. With --shrink, first tries to bring each excluded file back (slow; one compile per round)."""
import re, subprocess, sys
LIST = 'build/excluded.txt'
def read():
    return [l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')]
def write(paths):
    head = [l.rstrip('\n') for l in open(LIST) if l.startswith('#')]
    open(LIST, 'w').write('\n'.join(head + sorted(set(paths))) + '\n')
def compile_errors():
    r = subprocess.run(['mvn', '-o', '-q', 'clean', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set(re.findall(r'target/partial-src/([^:\s]+\.(?:kt|java))', out))
    stubs = set(re.findall(r'/(stubs/[^:\s]+\.(?:kt|java))', out))
    return r.returncode, bad, stubs, out
if __name__ == '__main__':
    if '--shrink' in sys.argv: write([])
    while True:
        rc, bad, stubs, out = compile_errors()
        if stubs: sys.exit('errors in stubs/: ' + ', '.join(sorted(stubs)))
        if rc == 0: print('compiles;', len(read()), 'excluded'); break
        if not bad: sys.exit(out[-3000:])
        print('excluding', len(bad)); write(read() + list(bad))
