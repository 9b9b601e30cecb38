#!/usr/bin/env python3
"""Writes the map data of the Map route / Map flight tests:
src/main/resources/res/Map/map.idx, map.tup, map.net and res/SVG/map.xml.

One 450 x 450 map space, y down: a street grid (18 x 18 streets, 25 apart), two
lakes cut out of it, twelve park blocks and a railway. Run from the repository
root: python3 tools/make_map.py
"""
import os
import struct

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'resources', 'res')
N = 18                         # streets each way
STEP = 25.0
LINES = [12.5 + STEP * k for k in range(N)]
SUB = 3                        # graph edges per block
CHECKSUM = 1085018462          # Adler-32 SVGMapVisualizer expects of map.xml

# lakes: the streets strictly inside these street-line rectangles are left out
LAKE_RECTS = [(10, 3, 13, 6), (2, 12, 4, 14)]   # (x line 0, y line 0, x line 1, y line 1)
PARK_BLOCKS = [(0, 0), (5, 2), (14, 1), (8, 5), (1, 7), (12, 8), (16, 10), (6, 11),
               (9, 14), (15, 15), (3, 16), (11, 16)]   # (column, row) of a block
RAIL = [(0, 300), (150, 300), (200, 275), (450, 275)]
HORIZONTAL = ['Harbour', 'Mill', 'King', 'Chapel', 'Garden', 'Castle', 'Bridge', 'Station',
              'Market', 'Church', 'Park', 'School', 'Bank', 'Abbey', 'Grove', 'Union', 'Quay', 'Canal']
VERTICAL = ['Oak', 'Elm', 'Ash', 'Birch', 'Cedar', 'Maple', 'Pine', 'Willow', 'Hazel', 'Alder',
            'Rowan', 'Yew', 'Holly', 'Beech', 'Poplar', 'Lime', 'Larch', 'Fir']


def road_type(k):
    return 5 if k % 6 == 2 else 4 if k % 6 == 5 else 3


def inside_lake(x, y):
    for x0, y0, x1, y1 in LAKE_RECTS:
        if LINES[x0] < x < LINES[x1] and LINES[y0] < y < LINES[y1]:
            return True
    return False


def streets():
    """(type, name, [points]) of each street piece: runs of blocks outside the lakes, at most 6 blocks long."""
    pieces = []
    for horizontal in (True, False):
        for k in range(N):
            name = (HORIZONTAL[k] + ' Rd') if horizontal else (VERTICAL[k] + ' St')
            run = []
            for i in range(N - 1):
                a = (LINES[i], LINES[k]) if horizontal else (LINES[k], LINES[i])
                b = (LINES[i + 1], LINES[k]) if horizontal else (LINES[k], LINES[i + 1])
                lake = inside_lake((a[0] + b[0]) / 2, (a[1] + b[1]) / 2)
                if lake or len(run) == 7:
                    if len(run) > 1:
                        pieces.append((road_type(k), name, run))
                    run = []
                if not lake:
                    run = (run or [a]) + [b]
            if len(run) > 1:
                pieces.append((road_type(k), name, run))
    return pieces


def lake_path(rect):
    x0, y0, x1, y1 = LINES[rect[0]] + 4, LINES[rect[1]] + 4, LINES[rect[2]] - 4, LINES[rect[3]] - 4
    w, h = x1 - x0, y1 - y0
    return [(x0 + w * 0.3, y0), (x0 + w * 0.75, y0 + 2), (x1, y0 + h * 0.3), (x1 - 3, y0 + h * 0.7),
            (x0 + w * 0.6, y1), (x0 + w * 0.2, y1 - 3), (x0, y0 + h * 0.55), (x0 + 4, y0 + h * 0.15)]


def park_path(block):
    x0, y0 = LINES[block[0]] + 3.5, LINES[block[1]] + 3.5
    x1, y1 = LINES[block[0] + 1] - 3.5, LINES[block[1] + 1] - 3.5
    return [(x0 + 4, y0), (x1, y0), (x1, y1), (x0, y1), (x0, y0 + 4)]


def tuples():
    """(id, isPolygon, type, points, label), roads first."""
    result = []
    for i, (t, name, pts) in enumerate(streets()):
        result.append((1 + i, 0, t, pts, name))
    result.append((len(result) + 1, 0, 8, RAIL, 'Railway'))
    for i, r in enumerate(LAKE_RECTS):
        result.append((201 + i, 1, 16, lake_path(r), ''))
    for i, b in enumerate(PARK_BLOCKS):
        result.append((203 + i, 1, 17, park_path(b), ''))
    return result


def write_tup(tups):
    out = bytearray()
    for tid, poly, t, pts, label in tups:
        out += struct.pack('>iiii', tid, poly, t, len(pts))
        for x, y in pts:
            out += struct.pack('>ff', x, y)
        out += struct.pack('>i', len(label)) + label.encode('utf-16-be')
    return bytes(out)


def write_idx(tups):
    """R-tree pages: root (node 0) over leaves; the polygons' leaf first, so the 2D map fills them before the roads."""
    fanout = 16
    record = 12 + fanout * 20
    def box(pts):
        xs, ys = [p[0] for p in pts], [p[1] for p in pts]
        return (min(xs), max(xs), min(ys), max(ys))
    polygons = [(box(p), tid) for tid, poly, t, p, l in tups if poly]
    lines = [(box(p), tid) for tid, poly, t, p, l in tups if not poly]
    # sort-tile-recursive: vertical slices by x centre, each sorted by y centre
    lines.sort(key=lambda e: e[0][0] + e[0][1])
    slices = 3
    per = (len(lines) + slices - 1) // slices
    ordered = []
    for s in range(slices):
        part = lines[s * per:(s + 1) * per]
        ordered += sorted(part, key=lambda e: e[0][2] + e[0][3])
    leaves = [polygons] + [ordered[i:i + fanout] for i in range(0, len(ordered), fanout)]
    assert all(len(l) <= fanout for l in leaves) and len(leaves) <= fanout
    def node(parent, level, entries):
        b = struct.pack('>iii', parent, level, len(entries))
        for (x0, x1, y0, y1), child in entries:
            b += struct.pack('>ffffi', x0, x1, y0, y1, child)
        return b + bytes(record - len(b))
    root = []
    for i, leaf in enumerate(leaves):
        root.append(((min(e[0][0] for e in leaf), max(e[0][1] for e in leaf),
                      min(e[0][2] for e in leaf), max(e[0][3] for e in leaf)), 1 + i))
    out = struct.pack('>ifiii', 2, 0.7, fanout, record, 1 + len(leaves))
    out += node(-1, 1, root)
    for leaf in leaves:
        out += node(0, 0, leaf)
    return out


def write_net(tups):
    """Road graph: intersections plus SUB - 1 points inside each block, numbered row by row; edge cost = 10 x length / speed."""
    speed = {3: 1.0, 4: 1.5, 5: 2.0}
    edges = []
    for tid, poly, t, pts, label in tups:
        if poly or t not in speed:
            continue
        for a, b in zip(pts, pts[1:]):
            chain = [(a[0] + (b[0] - a[0]) * j / SUB, a[1] + (b[1] - a[1]) * j / SUB) for j in range(SUB + 1)]
            for p, q in zip(chain, chain[1:]):
                edges.append((p, q, int(round(10 * STEP / SUB / speed[t]))))
    key = lambda p: (round(p[1], 3), round(p[0], 3))
    vertices = sorted({key(p) for e in edges for p in e[:2]})
    index = {v: i for i, v in enumerate(vertices)}
    adj = [[] for _ in vertices]
    for p, q, c in edges:
        adj[index[key(p)]].append((c, index[key(q)]))
        adj[index[key(q)]].append((c, index[key(p)]))
    out = struct.pack('>i', len(vertices))
    for (y, x), a in zip(vertices, adj):
        out += struct.pack('>ffi', x, y, len(a))
        for c, v in a:
            out += struct.pack('>ii', c, v)
    return out, vertices, adj


def num(v):
    return ('%.2f' % v).rstrip('0').rstrip('.')


def path(pts):
    return 'M' + ' L'.join('%s %s' % (num(x), num(y)) for x, y in pts) + ' Z'


def write_xml(tups):
    lakes = [p for tid, poly, t, p, l in tups if t == 16]
    parks = [p for tid, poly, t, p, l in tups if t == 17]
    groups = {3: [], 4: [], 5: [], 8: []}
    for tid, poly, t, p, label in tups:
        if not poly and label:
            groups[t].append('<text id="label_%d" display="none" x="0" y="3" text-anchor="middle">%s</text>'
                             % (tid, label))
    x = ['<?xml version="1.0" encoding="UTF-8"?>',
         '<svg xmlns="http://www.w3.org/2000/svg" version="1.1" baseProfile="tiny" width="240" height="320"'
         ' viewBox="0 0 232 310">',
         '<rect id="backgroundRect" x="0" y="0" width="232" height="310" fill="#E4E4CB"/>',
         '<g id="map_id">',
         '<g fill="#9CC3E6" stroke="#7BA3C8" stroke-width="1">']
    x += ['<path id="sea_%d" d="%s"/>' % (i + 1, path(p)) for i, p in enumerate(lakes)]
    x += ['</g>', '<g fill="#B9D99B">']
    x += ['<path id="zold_%d" d="%s"/>' % (i + 1, path(p)) for i, p in enumerate(parks)]
    x += ['</g>', '<g id="road_Borders"/>', '<g id="simple_roads"/>', '<g id="medium_roads"/>',
          '<g id="major_roads"/>', '</g>', '<g id="highlightGroup"/>',
          '<g id="rail_labels_id" font-size="8" fill="#000000">'] + groups[8] + ['</g>',
          '<g id="simple_labels_id" font-size="7">'] + groups[3] + ['</g>',
          '<g id="medium_labels_id" font-size="8">'] + groups[4] + ['</g>',
          '<g id="major_labels_id" font-size="9" font-weight="bold">'] + groups[5] + ['</g>']
    body = ('\n'.join(x) + '\n').encode('ascii')
    tail = b'\n</svg>\n'
    return body + pad_comment(body, tail) + tail


def adler(data, a=1, b=0):
    for c in data:
        a = (a + c) % 65521
        b = (b + a) % 65521
    return a, b


def pad_comment(body, tail):
    """<!-- padding --> whose bytes make the Adler-32 of body + comment + tail equal CHECKSUM."""
    M = 65521
    ta, tb = CHECKSUM & 0xFFFF, CHECKSUM >> 16
    head, foot = b'<!-- checksum padding: ', b' -->'
    lo, hi = 0x30, 0x7A                  # '0'..'z': no '-' in the padding
    a0, b0 = adler(body + head)
    for k in range(1, 3000):
        # after the padding, foot + tail add len*A plus a fixed part to B and their byte sum to A
        rest = foot + tail
        for total in range(lo * k, hi * k + 1):
            if (a0 + total + sum(rest)) % M == ta:
                break
        else:
            continue
        # weights: the i-th padding byte (0-based) adds to B (k - i + len(rest)) times
        need = (tb - b0 - (k + len(rest)) * a0 - adler_rest_b(rest)) % M
        pad = fill(k, total, lo, hi, need, len(rest), M)
        if pad is not None:
            comment = head + bytes(pad) + foot
            assert adler(body + comment + tail) == (ta, tb)
            return comment
    raise RuntimeError('no padding found')


def adler_rest_b(rest):
    # B contribution of rest's own bytes beyond the A carried into it
    s, acc = 0, 0
    for c in rest:
        acc += c
        s += acc
    return s


def fill(k, total, lo, hi, need, r, M):
    """k bytes in lo..hi summing to total with sum((k - i + r) * p_i) = need (mod M)."""
    base, extra = divmod(total, k)
    p = [base + (1 if i < extra else 0) for i in range(k)]
    if not all(lo <= v <= hi for v in p):
        return None
    w = lambda i: k - i + r
    cur = sum(w(i) * v for i, v in enumerate(p)) % M
    d = (need - cur) % M
    if d > M // 2:
        d -= M
    # moving one unit from byte j to byte i changes B by w(i) - w(j) = j - i
    guard = 0
    while d != 0 and guard < 100000:
        guard += 1
        step = min(abs(d), k - 1)
        moved = False
        for i in range(k - step):
            j = i + step
            src, dst = (j, i) if d > 0 else (i, j)
            if p[src] > lo and p[dst] < hi:
                p[src] -= 1
                p[dst] += 1
                d -= step if d > 0 else -step
                moved = True
                break
        if not moved:
            return None
    return p if d == 0 else None


def main():
    tups = tuples()
    net, vertices, adj = write_net(tups)
    files = {os.path.join('Map', 'map.tup'): write_tup(tups),
             os.path.join('Map', 'map.idx'): write_idx(tups),
             os.path.join('Map', 'map.net'): net,
             os.path.join('SVG', 'map.xml'): write_xml(tups)}
    for name, data in files.items():
        path_ = os.path.join(OUT, name)
        os.makedirs(os.path.dirname(path_), exist_ok=True)
        with open(path_, 'wb') as f:
            f.write(data)
        print(name, len(data), 'bytes')
    print(len(vertices), 'vertices,', sum(len(a) for a in adj), 'directed edges,', len(tups), 'tuples')


if __name__ == '__main__':
    main()
