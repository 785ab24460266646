// Android build steps for a plain Maven build (run by gmavenplus in generate-sources).
//  1. extract every AAR dependency; put its classes.jar (and libs/*.jar) on the compile/test class path
//  2. copy each AAR's res/, dropping what aapt 10 (framework API 29) cannot link
//  3. aapt package: app res + library res -> resources apk + R.java (app package) + R.txt
//  4. R.java for every library package, from the library's R.txt with the final ids
//  5. com/android/tools/test_config.properties for Robolectric (binary resources)
//  0. src/main/java less the files named in build/pending.txt -> target/src-active (what kotlinc and javac compile)
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.DefaultArtifact
import java.util.zip.ZipFile

def t0 = System.currentTimeMillis()
def props = project.properties
def base = project.basedir
def target = new File(project.build.directory)
def appPkg = props['android.package']
def aapt = props['aapt.exe'] ?: 'aapt'
def frameworkApk = props['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
def maxApi = (props['android.aapt.maxApi'] ?: '29') as int
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.extension = 'jar'
jarHandler.language = 'java'
jarHandler.addedToClasspath = true

// ---------- 0. sources less build/pending.txt ----------
def srcMain = new File(base, 'src/main/java')
def active = new File(target, 'src-active')
def pendingFile = new File(base, 'build/pending.txt')
def pending = pendingFile.exists() ? pendingFile.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
active.deleteDir()
def kept = 0
srcMain.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcMain.toPath().relativize(f.toPath()).toString()
    if (pending.contains(rel)) return
    def out = new File(active, rel)
    out.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), out.toPath())
    kept++
}
// stand-ins (stubs/) compile with the app
def stubs = new File(base, 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
log.info("android: compiling ${kept} files of src/main/java, ${pending.size()} pending (build/pending.txt)")

// ---------- 1. AARs ----------
def aarRoot = new File(target, 'aar')
aarRoot.mkdirs()
def libs = []          // [pkg:, dir:, artifact:]
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}__${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.extracted')
    if (!stamp.exists()) {
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.isDirectory()) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << z.getInputStream(e) }
            }
        }
        stamp.text = a.file.path
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {   // resource-only AAR: give Maven an empty jar
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId + '--' + j.name - '.jar', a.version, a.scope, 'jar', null, jarHandler)
        x.file = j
        extra << x
    }
    def m = new File(dir, 'AndroidManifest.xml')
    def pkg = m.exists() ? (m.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } : null
    libs << [pkg: pkg, dir: dir, artifact: a]
}
if (extra) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extra)
    project.artifacts = all
}
log.info("android: ${libs.size()} AARs on the class path (${extra.size()} extra libs/ jars)")

if (!manifest.exists()) { log.info('android: no src/main/AndroidManifest.xml, skipping resources'); return }

// ---------- 2. library res, filtered for aapt 10 ----------
def dump = [aapt, 'dump', 'resources', frameworkApk].execute()
def known = new HashSet<String>()     // "attr/lStar" style names public in the framework apk
dump.inputStream.eachLine { l ->
    def mm = l =~ /spec resource 0x01\w+ android:(\w+)\/([\w.]+): flags=0x40000000/
    if (mm.find()) known << (mm.group(1) + '/' + mm.group(2))
}
dump.waitFor()
def okAttr = { String n -> known.contains('attr/' + n) }
def okRef = { String type, String n -> known.contains(type + '/' + n) }
def resOut = new File(target, 'res-filtered')
resOut.deleteDir()
def resDirs = []
def dropped = [dirs: 0, attrs: 0, items: 0]
def tooNew = { String dirName ->
    def mv = dirName =~ /-v(\d+)(?:-|$)/
    mv.find() && (mv.group(1) as int) > maxApi
}
// collect <macro> definitions of all libraries (aapt 10 has no macros)
def macros = [:]
libs.each { lib ->
    def rd = new File(lib.dir, "res"); if (rd.isDirectory()) rd.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }
}
def expandMacros = { String s ->
    for (int i = 0; i < 5 && s.contains('@macro/'); i++) {
        s = s.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
    }
    s
}
libs.each { lib ->
    def res = new File(lib.dir, 'res')
    if (!res.isDirectory() || !res.listFiles()) return
    def out = new File(resOut, lib.dir.name)
    res.listFiles().each { d ->
        if (!d.isDirectory()) return
        if (tooNew(d.name)) { dropped.dirs++; return }
        d.listFiles().each { f ->
            def o = new File(out, d.name + '/' + f.name)
            o.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { o.bytes = f.bytes; return }
            def s = f.getText('UTF-8')
            // <attr [format=".."] name="android:X"/> inside declare-styleable: drop unknown ones, no format (aapt 10)
            s = s.replaceAll(/<attr\s+(?:format="[^"]*"\s+)?name="android:([\w.]+)"\s*(?:format="[^"]*"\s*)?\/>/) { all, n ->
                if (okAttr(n)) return "<attr name=\"android:${n}\"/>"; dropped.attrs++; '' }
            // <id name="x"/> (short form) -> <item type="id" name="x"/>
            s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/) { all, n -> "<item type=\"id\" name=\"${n}\"/>" }
            // <dimen>30%</dimen>: aapt 10 only takes fractions through <item format="fraction">
            s = s.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([\d.]+%p?)\s*<\/dimen>/) { all, n, v -> "<item name=\"${n}\" type=\"dimen\" format=\"fraction\">${v}</item>" }
            // resource macros (AGP 7): drop definitions, references are expanded below
            s = s.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
            s = expandMacros(s)
            // aapt 10 resolves @id/x only after @+id/x was seen: declare on use (outside values)
            if (!d.name.startsWith('values')) s = s.replace('"@id/', '"@+id/')
            // <item name="android:X">...</item> in styles
            s = s.replaceAll(/(?s)<item\s+name="android:([\w.]+)"[^>]*>.*?<\/item>/) { all, n ->
                if (okAttr(n)) return all; dropped.items++; '' }
            // android:X="..." attributes in layouts/drawables/colors
            s = s.replaceAll(/\s+android:([\w.]+)="[^"]*"/) { all, n ->
                if (okAttr(n)) return all; dropped.attrs++; '' }
            // items whose value refers to a framework resource aapt 10 does not know
            s = s.replaceAll(/(?s)<item\s+name="[^"]+"[^>]*>\s*[@?]android:(?:(\w+)\/)?([\w.]+)\s*<\/item>/) { all, ty, n ->
                if (okRef(ty ?: 'attr', n)) return all; dropped.items++; '' }
            o.setText(s, 'UTF-8')
        }
    }
    resDirs << out
}
log.info("android: filtered library res for API ${maxApi}: dropped ${dropped}")

// app res: aapt 10 has no 'navigation' resource type -> navigation graphs become xml resources
// (NavInflater only calls Resources.getXml) and R.navigation is generated as an alias class.
def appResOut = new File(target, 'res-app')
appResOut.deleteDir()
def navNames = []
if (appRes.isDirectory()) {
    appRes.eachDir { d ->
        def isNav = d.name == 'navigation' || d.name.startsWith('navigation-')
        def outDir = new File(appResOut, isNav ? d.name.replaceFirst('navigation', 'xml') : d.name)
        outDir.mkdirs()
        d.eachFile { f ->
            if (isNav) navNames << f.name.replaceAll(/\.xml$/, '')
            def o = new File(outDir, f.name)
            if (f.name.endsWith('.xml')) {
                def t = f.getText('UTF-8').replace('@navigation/', '@xml/')
                if (!d.name.startsWith('values')) t = t.replace('"@id/', '"@+id/')
                o.setText(t, 'UTF-8')
            }
            else o.bytes = f.bytes
        }
    }
}

// ---------- 3. aapt ----------
def genR = new File(target, 'generated-sources/r')
genR.deleteDir(); genR.mkdirs()
def rtxtDir = new File(target, 'r-txt'); rtxtDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkApk, '-F', apk.path, '-J', genR.path,
           '--output-text-symbols', rtxtDir.path]
if (appRes.isDirectory()) cmd += ['-S', appResOut.path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def p = cmd.execute()
def err = new StringBuffer()
p.consumeProcessErrorStream(err)
p.inputStream.text
if (p.waitFor() != 0) {
    new File(target, 'aapt-errors.txt').text = err.toString()
    throw new RuntimeException("aapt failed (target/aapt-errors.txt):\n" + err.toString().readLines().take(40).join('\n'))
}
log.info("android: aapt packaged ${apk.name} from ${resDirs.size() + 1} res dirs")

if (navNames) {
    def rtxt = new File(rtxtDir, 'R.txt')
    def lines = rtxt.readLines()
    def add = []
    navNames.unique().each { n ->
        def l = lines.find { it.startsWith("int xml ${n} ") }
        if (l) add << "int navigation ${n} ${l.split(' ')[3]}"
    }
    rtxt.text = (lines + add).join('\n') + '\n'
    def rj = new File(genR, appPkg.replace('.', '/') + '/R.java')
    def body = add.collect { l -> def q = l.split(" "); "    public static final int ${q[2]} = ${q[3]};" }.join('\n')
    rj.text = rj.text.replaceFirst(/public final class R \{/, "public final class R {\n  public static final class navigation {\n${body}\n  }")
}

// ---------- 4. library R classes ----------
def parseR = { File f ->
    def ids = [:]          // "type/name" -> int
    def arrays = [:]       // styleable -> int[]
    def children = [:]     // styleable -> [childName: index]
    f.eachLine { l ->
        def parts = l.split(' ', 4)
        if (parts.length < 4) return
        if (parts[0] == 'int[]') {
            arrays[parts[2]] = parts[3].replaceAll(/[{}\s]/, '').split(',').findAll { it }.collect { Long.decode(it).intValue() }
        } else if (parts[1] == 'styleable') {
            ids['styleable/' + parts[2]] = Integer.decode(parts[3].trim())
        } else {
            ids[parts[1] + '/' + parts[2]] = Long.decode(parts[3].trim()).intValue()
        }
    }
    arrays.keySet().each { s ->
        children[s] = [:]
        // a longer styleable (s + '_Layout') shares the prefix: its entries are its own
        def longer = arrays.keySet().findAll { it.startsWith(s + '_') }
        ids.findAll { k, v -> k.startsWith('styleable/' + s + '_') && !longer.any { k.startsWith('styleable/' + it + '_') } }.each { k, v ->
            def child = k.substring(('styleable/' + s + '_').length())
            if (v < arrays[s].size()) children[s][child] = v
        }
    }
    [ids: ids, arrays: arrays, children: children]
}
def full = parseR(new File(rtxtDir, 'R.txt'))
def byPkg = [:].withDefault { [] }
libs.each { lib ->
    def rt = new File(lib.dir, 'R.txt')
    if (lib.pkg && lib.pkg != appPkg && rt.exists() && rt.length() > 0) byPkg[lib.pkg] << rt
}
def missing = 0
def missingNames = new TreeSet()
byPkg.each { pkg, files ->
    def types = new TreeMap<String, TreeMap<String, String>>()
    files.each { rt ->
        def lib = parseR(rt)
        lib.ids.each { k, v ->
            def (type, name) = k.split('/', 2)
            if (type == 'styleable') return
            def id = full.ids[k]
            if (id == null) { missing++; missingNames << k; id = 0 }
            types.computeIfAbsent(type) { new TreeMap() }[name] = "public static int ${name} = 0x${Integer.toHexString(id)};"
        }
        lib.arrays.each { s, vals ->
            def fa = full.arrays[s]; def fc = full.children[s] ?: [:]
            def entries = []   // [child, id]
            lib.children[s].each { child, idx ->
                Integer id = null
                if (fa != null && fc[child] != null) id = fa[fc[child]]
                else if (child.startsWith('android_')) id = vals[idx]      // framework id, stable across versions
                else id = full.ids['attr/' + child]
                if (id == null) { missing++; missingNames << ("styleable/" + s + "_" + child); id = 0 }
                entries << [child, id]
            }
            entries.sort { x, y -> Integer.compareUnsigned(x[1], y[1]) }
            def st = types.computeIfAbsent('styleable') { new TreeMap() }
            st[s] = "public static final int[] ${s} = { ${entries.collect { '0x' + Integer.toHexString(it[1]) }.join(', ')} };"
            entries.eachWithIndex { e, i -> st[s + '_' + e[0]] = "public static int ${s}_${e[0]} = ${i};" }
        }
    }
    def f = new File(genR, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.withWriter('UTF-8') { w ->
        w << "/* generated by build/android.groovy from R.txt with the ids of the app's resource table */\n"
        w << "package ${pkg};\n\npublic final class R {\n"
        types.each { type, fields ->
            w << "  public static final class ${type} {\n"
            fields.values().each { w << '    ' << it << '\n' }
            w << "  }\n"
        }
        w << "}\n"
    }
}
new File(target, 'r-missing.txt').text = missingNames.join('\n') + '\n'
log.info("android: R.java for ${appPkg} + ${byPkg.size()} library packages (${missing} symbols not in the table -> 0)")
project.addCompileSourceRoot(genR.path)

// ---------- 5. Robolectric ----------
def tc = new File(target, 'test-classes/com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPkg}
"""
log.info("android: done in ${System.currentTimeMillis() - t0} ms")
