# awk -v pkg=P -f lib-r.awk APP_R.txt LIB_R.txt... > R.java  (what old AGP's SymbolWriter did)
FNR == NR {                                    # app: "int attr x 0x7f.." / "int[] styleable X { .. }"
  k = $2 " " $3; type[k] = $1
  if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[k] = v } else val[k] = $4
  next
}
{ k = $2 " " $3; if (k in seen) next; seen[k] = 1
  # R.txt may list symbols of older dependency versions (constraintlayout 2.0.4 built against
  # appcompat 1.2.0) that the resolved versions lack: skip, as AGP does (library code never uses them)
  if (!(k in val)) { missing++; next }
  if (!($2 in n)) { cls[++ncls] = $2; n[$2] = 0 }
  f[$2, ++n[$2]] = "    public static final " type[k] " " $3 " = " val[k] ";"
}
END {
  if (missing) print "lib-r.awk: " pkg ": skipped " missing " symbols absent from the app" > "/dev/stderr"
  print "package " pkg ";\npublic final class R {"
  for (c = 1; c <= ncls; c++) {
    print "  public static final class " cls[c] " {"
    for (i = 1; i <= n[cls[c]]; i++) print f[cls[c], i]
    print "  }"
  }
  print "}"
}
