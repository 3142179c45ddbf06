package browser;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Stand-in for the browser's Java plug-in: it shows an applet in a window.
 */
public class AppletPage {

    /** args[0] is the applet's class, then name=value parameters. */
    public static void main(String[] args) throws Exception {
        Map<String, String> parameters = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            parameters.put(pair[0], pair[1]);
        }
        open((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance(), parameters);
    }

    public static Applet open(Applet applet, Map<String, String> parameters) throws Exception {
        URL base = Paths.get("").toAbsolutePath().toUri().toURL();
        applet.setStub(new AppletStub() {
            public boolean isActive() {
                // This is always true here, whereas in a browser an applet becomes active only
                // just before start is called.
                return true;
            }

            public URL getDocumentBase() {
                return base;
            }

            public URL getCodeBase() {
                return base;
            }

            public String getParameter(String name) {
                return parameters.get(name);
            }

            public AppletContext getAppletContext() {
                // This is null here, whereas a browser supplies an AppletContext.
                return null;
            }

            public void appletResize(int width, int height) {
            }
        });
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                applet.stop();
            }
        });
        frame.add(applet);
        applet.init();
        applet.start();
        frame.setSize(400, 300);
        frame.setVisible(true);
        return applet;
    }
}
