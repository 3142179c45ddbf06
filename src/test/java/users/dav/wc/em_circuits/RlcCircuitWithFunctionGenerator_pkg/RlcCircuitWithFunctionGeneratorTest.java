/*
 * Opens the applet through AppletPage with a map of page parameters, presses buttons and sets
 * values on view elements by name, and checks the model's fields and the trails. Each test calls
 * open first, because element and model read the fields that open sets. The tests cover start-up
 * and locale, the Moodle link, resonance and the square wave, and the buttons.
 */
package users.dav.wc.em_circuits.RlcCircuitWithFunctionGenerator_pkg;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.EjsControl.ControlElement;
import org.junit.Test;

import browser.AppletPage;

/**
 * Opens the applet as a page would and works it through its elements.
 */
public class RlcCircuitWithFunctionGeneratorTest {

    private LauncherApplet applet;
    private RlcCircuitWithFunctionGenerator model;

    private void open(Map<String, String> parameters) throws Exception {
        applet = (LauncherApplet) AppletPage.open(new RlcCircuitWithFunctionGeneratorApplet(), parameters);
        model = (RlcCircuitWithFunctionGenerator) applet._model;
    }

    private ControlElement element(String name) {
        return applet._view.getConfigurableElement(name);
    }

    @Test
    public void start() throws Exception {
        open(Map.of("locale", "es"));
        assertEquals("mainFrame", applet.capturedWindow);
        assertEquals("LRC Circuit", element("mainFrame").getProperty("title"));
        assertTrue(applet._simulation.descriptionPages.get("RLC Circuit").contains("<h2>RLC"));
        assertEquals("es", applet._simulation.getLocaleItem().getLocale().getLanguage());
        // Without a locale parameter, the default locale is used.
        open(Map.of());
        assertEquals(Locale.getDefault(), applet._simulation.getLocaleItem().getLocale());
    }

    @Test
    public void moodle() throws Exception {
        Map<String, String> parameters = new HashMap<>(Map.of("moodle_upload_file", "1", "ejsapp_id", "1", "user_id", "1", "context_id", "1", "language", "1", "username", "1"));
        open(parameters);
        assertNotNull(applet._simulation.moodle);
        // Without username, even with the other five parameters present, no Moodle link is made.
        parameters.remove("username");
        open(parameters);
        assertNull(applet._simulation.moodle);
    }

    @Test
    public void circuit() throws Exception {
        open(Map.of());
        // This is the resonant frequency 1/(2π√(LC)). With L = 10 mH and C = 1 µF, √(10·1/1000) =
        // 0.1, so f ≈ 1.59.
        element("fField").setValue(1 / (2 * Math.PI * Math.sqrt(10 * 1 / 1000.0)));
        double amplitude = 0;
        for (int press = 0; press < 400; press++) {
            element("stepButton").press();
            // Peaks count only over the last 200 presses, so the start-up transient is left out.
            amplitude = Math.max(amplitude, press < 200 ? 0 : Math.abs((Double) element("IField").getValue()));
        }
        // At resonance VL and VC cancel, so the peak current is 10 V / 20 ohm = 500 mA, within 10
        // mA.
        assertEquals(1000 * 10 / 20, amplitude, 10);
        element("squareWaveCheck").setValue(true);
        assertEquals(10, Math.abs(model.VS), 0);
    }

    @Test
    public void buttons() throws Exception {
        open(Map.of());
        element("startStopButton").press();
        assertTrue(applet._simulation.isPlaying());
        element("startStopButton").press();
        assertFalse(applet._simulation.isPlaying());
        element("startStopButton").press();
        applet.stop();
        assertFalse(applet._simulation.isPlaying());
        element("stepButton").press();
        assertEquals(10 * model.dt, model.t, 1e-9);
        for (String v : new String[] {"VS", "VL", "VR", "VC"}) {
            // Point 0 comes from the initialization at start-up, and point 1 comes from this step.
            assertArrayEquals(new double[] {model.t, model.getClass().getField(v).getDouble(model)}, element(v + "Trail").points.get(1), 0);
        }
        element("LField").setValue(20.0);
        element("resetTimeButton").press();
        assertEquals(0, model.t, 0);
        assertEquals(1, element("VSTrail").points.size());
        element("stepButton").press();
        applet._initialize();
        // A step followed by _initialize leaves the trail with one point again, and L keeps its
        // edited value.
        assertEquals(1, element("VSTrail").points.size());
        assertEquals(20, model.L, 0);
        element("resetButton").press();
        assertEquals(10, model.L, 0);
        element("LField").setValue(20.0);
        applet._reset();
        assertEquals(10, model.L, 0);
    }
}
