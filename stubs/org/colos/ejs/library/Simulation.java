package org.colos.ejs.library;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Stand-in for the library's Simulation: it runs the model on a timer and has the view follow it.
 */
public abstract class Simulation {

    public VideoUtilClass videoUtil;
    public MoodleConnection moodle;
    public final Map<String, String> descriptionPages = new HashMap<>();
    private final Timer timer = new Timer(50, e -> step());
    private Model model;
    private EjsControl view;
    private int stepsPerDisplay;
    private boolean autoplay;
    private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toLanguageTag());

    // Not needed here: resources come from the class path
    public void setUnderEjs(boolean underEjs) {
    }

    /**
     * Does nothing here, like setUnderEjs; the codebase is not kept.
     */
    public void setCodebase(URL codebase) {
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public Model getModel() {
        return model;
    }

    public void setView(EjsControl view) {
        this.view = view;
    }

    public void setFPS(int fps) {
        timer.setDelay(1000 / fps);
    }

    public void setStepsPerDisplay(int steps) {
        stepsPerDisplay = steps;
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public void play() {
        timer.start();
    }

    public void pause() {
        timer.stop();
    }

    public boolean isPlaying() {
        return timer.isRunning();
    }

    public void step() {
        for (int i = 0; i < stepsPerDisplay; i++) {
            model._stepVariables();
        }
        update();
    }

    public void update() {
        model._computeRelations();
        view.update();
    }

    public void initialize() {
        view.initialize();
        update();
    }

    public void reset() {
        pause();
        model._resetVariables();
        initialize();
        if (autoplay) {
            play();
        }
    }

    /**
     * Width, height and visible are ignored; the page text stays null until
     * recreateDescriptionPanel loads it.
     */
    public void addDescriptionPage(String title, int width, int height, boolean visible) {
        descriptionPages.put(title, null);
    }

    /**
     * Loads each page only in the _default_ locale, whatever the current locale item.
     */
    public void recreateDescriptionPanel() {
        descriptionPages.replaceAll((title, html) -> new Scanner(Simulation.class.getResourceAsStream(
                Model.htmlPages.get("_default_/" + title)), "UTF-8").useDelimiter("\\A").next());
    }

    public LocaleItem getLocaleItem() {
        return localeItem;
    }

    public void setLocaleItem(LocaleItem item, boolean fromMenu) {
        localeItem = item;
        setViewLocale();
    }

    /**
     * Empty here, so setLocaleItem changes no view text.
     */
    protected void setViewLocale() {
    }

    public abstract List<String> getWindowsList();

    public abstract String getMainWindow();

    public LauncherApplet initMoodle() {
        return model._getApplet();
    }

    public void onExit() {
        pause();
    }
}
