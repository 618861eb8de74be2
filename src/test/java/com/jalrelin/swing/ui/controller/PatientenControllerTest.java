/*
 * Exercises the Swing windows of the controller bean whose constructor opened the main window when
 * the Spring context started. Each test clicks buttons with doClick, finds the opened window among
 * Frame.getFrames by its title, and fills or reads its components in the order they were added to
 * the content pane. The patient table is emptied before each test, and every window but the bean's
 * main one is disposed after it.
 */
package com.jalrelin.swing.ui.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrelin.swing.SpringBootSwingCommandLineRunner;
import com.jalrelin.swing.jpa.model.Patient;
import com.jalrelin.swing.jpa.repository.PatientRepository;
import com.jalrelin.swing.jpa.service.PatientenService;

import java.awt.Component;
import java.awt.Frame;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class PatientenControllerTest {

    @Autowired
    PatientenController patientenController;
    @Autowired
    JournalController journalController;
    @Autowired
    SpringBootSwingCommandLineRunner runner;
    @Autowired
    PatientenService patientenService;
    @Autowired
    PatientRepository patientRepository;

    @BeforeEach
    void emptyDatabase() {
        patientRepository.deleteAll();
    }

    @AfterEach
    void closeOpenedWindows() {
        // Disposed frames report isVisible as false, so open never picks up a form left over from
        // an earlier test.
        Arrays.stream(Frame.getFrames()).filter(frame -> frame != patientenController.f).forEach(Frame::dispose);
    }

    @Test
    void startListsSavedPatientsFirstSelected() {
        assertTrue(patientenController.f.isVisible());
        patientenService.createPatient(new Patient("Muster", "Erika", null, null, null, null, null, null, null));
        patientenService.createPatient(new Patient("Meier", "Hans", null, null, null, null, null, null, null));

        // The list is filled only in the constructor, so a new controller is built to see the two
        // patients just saved; it opens a second main window.
        PatientenController controller = new PatientenController(patientenService);
        try {
            assertEquals(2, controller.patientenList.getModel().getSize());
            assertEquals("Muster", controller.patientenList.getModel().getElementAt(0));
            assertEquals("Meier", controller.patientenList.getModel().getElementAt(1));
            // The constructor's setSelectedIndex(0) selects the first name that getPatients
            // returned.
            assertEquals("Muster", controller.patientenList.getSelectedValue());
        } finally {
            // dispose closes this extra window without running its EXIT_ON_CLOSE, which acts only
            // when the user closes the window.
            controller.f.dispose();
        }
    }

    @Test
    void neuerPatientSavesEachFieldInItsColumn() {
        JFrame form = open(patientenController.neuerPatient, "Neuer Patient");
        // Text fields are added as name, Nachname, birth date, Therapie, Befund, Diagnose, visit
        // date, so Ruhe lands in therapie, Fieber in befund and Grippe in diagnose.
        fill(form, "Muster", "Erika", "05.03.1990", "Ruhe", "Fieber", "Grippe", "17.12.2026");
        // Index 1 is the intolerance box; the gender box at index 0 keeps its default first entry,
        // Weiblich.
        of(form, JComboBox.class).get(1).setSelectedItem("Histaminintoleranz");
        click(form, "Speichern");

        Patient saved = patientRepository.findFirstByName("Muster").orElseThrow();
        assertEquals("Erika", saved.getVorname());
        assertEquals("Weiblich", saved.getGeschlecht());
        assertEquals("Histaminintoleranz", saved.getUnvertaeglichkeit());
        assertEquals("Grippe", saved.getDiagnose());
        assertEquals("Fieber", saved.getBefund());
        assertEquals("Ruhe", saved.getTherapie());
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        assertEquals("05.03.1990", format.format(saved.getGeburtsdatum()));
        assertEquals("17.12.2026", format.format(saved.getBesuchsdatum()));
        assertTrue(labels(form).contains("Patient ist gespeichert"));
    }

    @Test
    void neuerPatientWithBadDateSavesNothing() {
        JFrame form = open(patientenController.neuerPatient, "Neuer Patient");
        // The birth date cannot be parsed, so the listener returns before createPatient and adds
        // no confirmation label.
        fill(form, "Muster", "Erika", "kein Datum", "Ruhe", "Fieber", "Grippe", "17.12.2026");
        click(form, "Speichern");

        assertEquals(0, patientRepository.count());
        assertFalse(labels(form).contains("Patient ist gespeichert"));
    }

    @Test
    void secondFormSavesOnlyItsOwnPatient() {
        JFrame first = open(patientenController.neuerPatient, "Neuer Patient");
        fill(first, "Muster", "Erika", "05.03.1990", "", "", "", "17.12.2026");
        click(first, "Speichern");
        // Both forms belong to one controller, whose name and patient fields the second form
        // overwrites; each listener still reads only its own text fields.
        JFrame second = open(patientenController.neuerPatient, "Neuer Patient");
        fill(second, "Meier", "Hans", "01.01.1980", "", "", "", "17.12.2026");
        click(second, "Speichern");

        assertEquals(List.of("Muster", "Meier"),
                patientRepository.findAll().stream().map(Patient::getName).collect(Collectors.toList()));
    }

    @Test
    void patientSuchenShowsFoundPatientOrNotFound() {
        Patient saved = patientenService.createPatient(new Patient("Muster", "Erika", null, null, null, null, null, null, null));
        // a second patient with the same name: the search shows the first one
        patientenService.createPatient(new Patient("Muster", "Max", null, null, null, null, null, null, null));
        JFrame search = open(patientenController.patientenSuchen, "Patienten suchen");

        // The search window's first text field is the name field, so only it is filled.
        fill(search, "Muster");
        click(search, "Suchen");
        // Compares by toString, since the result label holds the found patient's toString.
        assertTrue(labels(search).contains(saved.toString()));

        fill(search, "Unbekannt");
        click(search, "Suchen");
        assertTrue(labels(search).contains("Patienen mit Name Unbekannt wurde nicht gefunden!"));
    }

    /** Clicks a button of the main window and gives back the window it opened. */
    private JFrame open(JButton button, String title) {
        // doClick runs the button's listener before it returns, so the new window is already
        // visible here.
        button.doClick();
        List<Frame> opened = Arrays.stream(Frame.getFrames())
                .filter(frame -> frame.isVisible() && title.equals(frame.getTitle())).collect(Collectors.toList());
        // When several visible windows share the title, the last one in the getFrames array is
        // returned.
        return (JFrame) opened.get(opened.size() - 1);
    }

    /** Fills the window's text fields in the order they were added. */
    private void fill(JFrame frame, String... texts) {
        List<JTextField> fields = of(frame, JTextField.class);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
    }

    private void click(JFrame frame, String text) {
        // Matches the exact button text; if no button matches, orElseThrow fails the test.
        of(frame, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow().doClick();
    }

    private List<String> labels(JFrame frame) {
        return of(frame, JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList());
    }

    private <T> List<T> of(JFrame frame, Class<T> type) {
        // JFrame.add puts components into the content pane, so they are found here; only its
        // direct children are searched.
        Component[] components = frame.getContentPane().getComponents();
        return Arrays.stream(components).filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }
}
