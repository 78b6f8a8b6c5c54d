import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Rewrites AARs built on the old support library (android.support.*) to AndroidX with Jetifier.
 * Usage: java -cp <jetifier-processor and its dependencies> tools/Jetify.java IN_DIR OUT_DIR
 * Every IN_DIR/<name>.aar is written to OUT_DIR/<name>-aar/<name>.aar (the layout of the copied AARs).
 */
public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]);
        File out = new File(args[1]);
        out.mkdirs();
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // reversed=false, rewritingSupportLib=false, useFallbackIfTypeIsMissing=true,
        // allowAmbiguousPackages=false, stripSignatures=false, dataBindingVersion=null
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        File[] aars = in.listFiles((dir, name) -> name.endsWith(".aar"));
        if (aars == null) return;
        for (File aar : aars) {
            String name = aar.getName();
            File dir = new File(out, name.substring(0, name.length() - ".aar".length()) + "-aar");
            dir.mkdirs();
            File target = new File(dir, name);
            processor.transform2(Collections.singleton(new FileMapping(aar, target)), true, false);
            System.out.println("jetified " + aar.getName());
        }
    }
}
