/*
 * Stand-in for the device's dex files under Robolectric: entries() lists the classes in the class
 * path's folders (the app and its unpacked libraries), where ARouter.init looks for its routes.
 */
package stubs;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Vector;
import java.util.stream.Stream;

@Implements(DexFile.class)
public class ShadowDexFile {
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        Vector<String> names = new Vector<>();
        for (String element : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Path.of(element);
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root)) {
                    files.map(f -> root.relativize(f).toString()).filter(f -> f.endsWith(".class"))
                            .forEach(f -> names.add(f.substring(0, f.length() - 6).replace(File.separatorChar, '.')));
                }
            }
        }
        return names.elements();
    }

    @Implementation
    protected void close() {
    }
}
