/*
 * Simulates a series RLC circuit fed by 10 sin(2πft) volts, or by ±10 V following that sine's sign
 * when squareWave is set. Each _stepVariables call advances I, Q and t by dt, then
 * _computeRelations derives VS, VR, VC and VL from the new state. The public methods hand control
 * to _simulation, resetTime after first zeroing t.
 */
package users.dav.wc.em_circuits.RlcCircuitWithFunctionGenerator_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * RlcCircuitWithFunctionGenerator is the model: a 10 V function generator drives R, L and C in
 * series. Units: KHz, mH, ohm, micro F, micro C, mA, ms, V.
 */
public class RlcCircuitWithFunctionGenerator extends Model {

    public double t, dt = 0.01, f, L, R, C, Q, I, VS, VL, VR, VC;
    public boolean squareWave;

    public RlcCircuitWithFunctionGenerator(String viewName, Frame frame, URL codebase, LauncherApplet applet, String[] args, boolean resetFirst) {
        super(applet);
        new RlcCircuitWithFunctionGeneratorSimulation(this, viewName, frame, codebase, resetFirst);
    }

    public int _getPreferredStepsPerDisplay() {
        return 10;
    }

    public void _reset() {
        _simulation.reset();
    }

    public void _initialize() {
        _simulation.initialize();
    }

    public void startStop() {
        if (_simulation.isPlaying()) {
            _simulation.pause();
        } else {
            _simulation.play();
        }
    }

    public void step() {
        _simulation.step();
    }

    public void resetTime() {
        t = 0;
        _simulation.initialize();
    }

    @Override
    protected void _resetVariables() {
        t = 0;
        f = 1;
        L = 10;
        R = 20;
        C = 1;
        Q = 0;
        I = 0;
        squareWave = false;
    }

    @Override
    protected void _computeRelations() {
        double sine = Math.sin(2 * Math.PI * f * t);
        // A sine of exactly 0, as at t = 0, gives +10 V in square-wave mode.
        VS = squareWave ? (sine < 0 ? -10 : 10) : 10 * sine;
        // Ohms times milliamps gives millivolts, hence the division: 20 ohm at 500 mA gives 10 V.
        VR = R * I / 1000;
        VC = Q / C;
        // The inductor takes whatever is left of VS after VR and VC.
        VL = VS - VR - VC;
    }

    @Override
    protected void _stepVariables() {
        // Q from the new I keeps the oscillation stable
        I += 1000 * VL * dt / L;
        Q += I * dt;
        t += dt;
        _computeRelations();
    }
}
