package org.colos.ejs.library.control;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

/**
 * Stand-in for the library's renderer of view elements: it keeps them and draws nothing.
 */
public class EjsControl {

    private final Simulation simulation;
    private final Map<String, ControlElement> elements = new HashMap<>();

    public EjsControl(Simulation simulation, String viewName, Frame frame) {
        this.simulation = simulation;
    }

    public ControlElement addElement(String name) {
        elements.put(name, new ControlElement());
        return elements.get(name);
    }

    public ControlElement getConfigurableElement(String name) {
        return elements.get(name);
    }

    /**
     * Only clears the recorded points; no components are built or reset.
     */
    public void initialize() {
        for (ControlElement element : elements.values()) {
            element.points.clear();
        }
    }

    /**
     * Draws nothing: for each element with an x property it appends the model fields named by x
     * and y, cast to Double, as one point.
     */
    public void update() {
        for (ControlElement element : elements.values()) {
            if (element.getProperty("x") != null) {
                element.points.add(new double[] {(Double) element.reflect("x"), (Double) element.reflect("y")});
            }
        }
    }

    /** An element, bound to the model's public members that its properties name. */
    public class ControlElement {

        public final List<double[]> points = new ArrayList<>();
        private final Map<String, String> properties = new HashMap<>();

        public ControlElement setProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public String getProperty(String name) {
            return properties.get(name);
        }

        /** Calls the named method, or reads the named field, set first to a value if given. */
        private Object reflect(String property, Object... value) {
            Object model = simulation.getModel();
            String name = getProperty(property);
            try {
                if (property.equals("action")) {
                    return model.getClass().getMethod(name).invoke(model);
                }
                if (value.length > 0) {
                    model.getClass().getField(name).set(model, value[0]);
                }
                return model.getClass().getField(name).get(model);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public Object getValue() {
            return reflect("variable");
        }

        public void setValue(Object value) {
            reflect("variable", value);
            simulation.update();
        }

        public void press() {
            reflect("action");
        }
    }
}
