/*
 * Registers the view's elements and binds them to the model through string properties. Trails plot
 * a voltage against t, buttons name a model method as their action, and the slider, fields and
 * checkbox name a model field as their variable. These names are plain strings, so the compiler
 * does not check them against the model's members.
 */
package users.dav.wc.em_circuits.RlcCircuitWithFunctionGenerator_pkg;

import java.awt.Frame;

import org.colos.ejs.library.control.EjsControl;

/**
 * RlcCircuitWithFunctionGeneratorView holds the view's elements, bound to the model by name.
 */
class RlcCircuitWithFunctionGeneratorView extends EjsControl {

    public RlcCircuitWithFunctionGeneratorView(RlcCircuitWithFunctionGeneratorSimulation simulation, String viewName, Frame frame) {
        super(simulation, viewName, frame);
        addElement("mainFrame");
        addElement("voltagePlottingPanel");
        for (String voltage : new String[] {"VS", "VL", "VR", "VC"}) {
            // Makes VSTrail, VLTrail, VRTrail and VCTrail, each plotting its own voltage against
            // t.
            addElement(voltage + "Trail").setProperty("x", "t").setProperty("y", voltage);
        }
        addElement("controlPanel");
        addElement("buttonPanel");
        addElement("startStopButton").setProperty("action", "startStop");
        addElement("stepButton").setProperty("action", "step");
        addElement("resetTimeButton").setProperty("action", "resetTime");
        addElement("resetButton").setProperty("action", "_reset");
        addElement("fPanel");
        addElement("fLabel");
        addElement("fSlider").setProperty("variable", "f");
        addElement("fieldPanel");
        addElement("fField").setProperty("variable", "f");
        addElement("fUnitsLabel");
        addElement("squareWaveCheck").setProperty("variable", "squareWave");
        addElement("circuitPanel");
        // Makes, for example, LPanel, LLabel, LField and LUnitsLabel, and binds only the field.
        for (String variable : new String[] {"L", "R", "C", "Q", "I"}) {
            addElement(variable + "Panel");
            addElement(variable + "Label");
            addElement(variable + "Field").setProperty("variable", variable);
            addElement(variable + "UnitsLabel");
        }
    }
}
