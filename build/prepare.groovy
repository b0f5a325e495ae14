// Runs in generate-sources (gmavenplus). Puts the AARs' classes on the class path, links the
// project's resources with the AARs' through Debian's aapt into R and a resource apk, mirrors the
// sources that are not in the pom's exclusion list, and tells Robolectric where the apk is.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def target = new File(project.build.directory)
new File(target, 'native').mkdirs()
def base = project.basedir

// 1. AARs: unpack, patch the resources aapt v1 can't read, swap the artifact for its classes.
def aarsDir = new File(target, 'aars')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.sort { it.artifactId }.each { a ->
    def dir = new File(aarsDir, "${a.groupId}_${a.artifactId}-${a.version}")
    def merged = new File(dir, 'merged.jar')
    if (!merged.exists()) {
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { it << zip.getInputStream(e) }
            }
        }
        patchResources(new File(dir, 'res'))
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        def seen = [] as Set
        merged.withOutputStream { os ->
            new ZipOutputStream(os).withCloseable { zos ->
                jars.findAll { it.exists() }.each { j ->
                    new ZipFile(j).withCloseable { zip ->
                        zip.entries().each { e ->
                            if (e.directory || !seen.add(e.name)) return
                            zos.putNextEntry(new ZipEntry(e.name))
                            zos << zip.getInputStream(e)
                            zos.closeEntry()
                        }
                    }
                }
            }
        }
    }
    a.file = merged
    a.artifactHandler = jarHandler
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) {
        resDirs << res
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        packages << pkg
    }
}

def patchResources(File res) {
    if (!res.exists()) return
    res.listFiles().each { d ->
        def m = d.name =~ /-v(\d+)/
        if (m.find() && (m.group(1) as int) > 29) d.deleteDir()
    }
    def macros = [:]
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text
        def o = t
        t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
        macros.each { k, v -> t = t.replace("@macro/${k}", v) }
        t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<attr format="[^"]+" name="(android:[^"]+)"/, '<attr name="$1"')
        t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]+"/, '$1')
        t = t.replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
        t = t.replaceAll(/<attr name="android:lStar"\s*\/>/, '<attr name="android_lStar" format="float"/>')
        t = t.replaceAll(/\s+android:lStar="[^"]*"/, '')
        if (f.parentFile.name.startsWith('layout')) t = t.replace('="@id/', '="@+id/')
        if (t != o) f.text = t
    }
}

// 2. The sources that compile: src/main/java less the pom's exclusion list, as a mirror of links.
def excludedText = session.userProperties.containsKey('build.excluded') ? session.userProperties['build.excluded'] : project.properties['build.excluded']
def excluded = (excludedText ?: '').readLines()*.trim().findAll { it } as Set
def srcRoot = new File(base, 'src/main/java')
def mirror = new File(target, 'included-src')
mirror.deleteDir()
def missing = excluded.findAll { !new File(srcRoot, it).exists() }
if (missing) throw new IllegalStateException("excluded files not found: ${missing}")
srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    if (f.directory) return
    def rel = srcRoot.toPath().relativize(f.toPath()).toString()
    if (rel in excluded) return
    def link = new File(mirror, rel).toPath()
    link.parent.toFile().mkdirs()
    java.nio.file.Files.createSymbolicLink(link, f.toPath().toAbsolutePath())
}
project.compileSourceRoots.remove(srcRoot.absolutePath)
project.addCompileSourceRoot(mirror.absolutePath)

// 3. R and the resource apk.
def genDir = new File(target, 'generated-sources/aapt')
genDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.absolutePath, '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', genDir.absolutePath, '-F', apk.absolutePath, '-S', new File(base, 'src/main/res').absolutePath]
resDirs.each { cmd += ['-S', it.absolutePath] }
if (packages) cmd += ['--extra-packages', packages.unique().join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n${err}")
project.addCompileSourceRoot(genDir.absolutePath)

// 4. Robolectric reads the binary resources the way Gradle would hand them over.
def testRes = new File(target, 'generated-test-resources')
def cfg = new File(testRes, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_resource_apk=${apk.absolutePath}\n" +
        "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_custom_package=com.netflix.nfgsdk\n"
def r = new org.apache.maven.model.Resource()
r.directory = testRes.absolutePath
project.addTestResource(r)
