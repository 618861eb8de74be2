package com.jalrelin.swing.ui.controller;

import com.jalrelin.swing.jpa.model.Patient;
import com.jalrelin.swing.jpa.service.ArtztBesuch;
import com.jalrelin.swing.jpa.service.PatientAnlegen;
import com.jalrelin.swing.jpa.service.PersistenceService;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Spring creates this bean, and its constructor builds the main window and makes it visible.
 */
@Controller
public class PatientenController {

    @Autowired
    private PersistenceService service;
    /**
     * These helper objects are created per controller and shared by every form the controller
     * opens.
     */
    PatientAnlegen patientAnlegen = new PatientAnlegen();
    Patient patient = new Patient();
    ArtztBesuch artztBesuch = new ArtztBesuch();

    /**
     * Public because the command line runner makes this frame visible.
     */
    public JFrame f = new JFrame("Patientenakte");
    JButton neuerPatient = new JButton("Neuer Patient");
    JButton patientenSuchen = new JButton("Patient suchen");
    JButton suchen = new JButton("Suchen");
    JButton speichern = new JButton("Speichern");
    JButton bearbeiten = new JButton("Bearbeiten");
    JPanel patientenPanel = new JPanel();
    JList patientenList = new JList();
    public JLabel name;
    JMenuItem Weiblich;
    JMenuItem Maennlich;

    @Autowired
    public PatientenController() {

        // Buttons get fixed bounds here. Under the null layout set below, a component without
        // bounds would have zero size.
        this.patientenSuchenButton();
        this.neuerPatientButton();

        //Panel Erstellen
        String patientenBeispiel[] =
                {"Politik", "Autos", "Mode", "Film- und Fernsehen", "Computer", "Tiere", "Sport"};
        // The list shows these fixed strings, not patients from the database.
        this.patientenList = new JList(patientenBeispiel);
        this.patientenPanel.add(patientenList);

        //-------JFrame---------------
        this.f.add(this.patientenPanel);
        this.f.add(this.neuerPatient);
        this.f.add(this.patientenSuchen);
        this.f.setSize(500, 500);
        // With a null layout, each child is placed only by its own setBounds values.
        this.f.setLayout(null);
        this.f.setVisible(true);
    }

    public void patientenSuchenButton() {
        this.patientenSuchen.setBounds(100, 170, 200, 40);
        ActionListener action = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                suchenFrame();
            }
        };
        this.patientenSuchen.addActionListener(action);
    }

    private void neuerPatientButton() {

        this.neuerPatient.setBounds(100, 120, 200, 40);
        ActionListener action = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                neuerPatientFrame();
            }
        };
        this.neuerPatient.addActionListener(action);
    }

    /**
     * Every click opens a new search window. The Suchen button, however, is one field shared by
     * all of these windows.
     */
    private void suchenFrame() {
        JFrame suchenFrame = new JFrame("Patienten suchen");
        suchenFrame.setSize(500, 500);
        suchenFrame.setLayout(null);
        suchenFrame.setVisible(true);


        JLabel Titel = new JLabel("Patienten suchen");
        Titel.setBounds(200, 50, 200, 30);

        JLabel name = new JLabel("Name:");
        name.setBounds(50, 150, 100, 30);
        JTextField nameTextfeld = new JTextField();
        nameTextfeld.setBounds(200, 150, 150, 30);

        JLabel nachname = new JLabel("Nachname:");
        nachname.setBounds(50, 200, 100, 30);
        JTextField nachnameTextfeld = new JTextField();
        nachnameTextfeld.setBounds(200, 200, 150, 30);

        JLabel geburtsdatum = new JLabel("Geburtsdatum:");
        geburtsdatum.setBounds(50, 250, 100, 30);
        JTextField geburtsdatumTextfeld = new JTextField();
        geburtsdatumTextfeld.setBounds(200, 250, 150, 30);

        JLabel resultL = new JLabel("Result:");
        resultL.setBounds(10, 350, 100, 30);
        JLabel result = new JLabel("");
        // The label is 1300 pixels wide so a patient's full toString fits on one line.
        result.setBounds(50, 350, 1300, 30);

        this.suchen.setBounds(100, 300, 100, 30);
        ActionListener action = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Only the Name field is searched. Nachname and Geburtsdatum are not read in this
                // method.
                if (nameTextfeld.getText() != null) {
                    Patient gesuchterPatient = service.findPatientByName(nameTextfeld.getText());
                    if (gesuchterPatient != null) {
                        System.out.println("Gefundene Eintrag in DB: " + gesuchterPatient.toString());
                        result.setText(gesuchterPatient.toString());

                    } else {
                        result.setText("Patienen mit Name " + nameTextfeld.getText() + " wurde nicht gefunden!");
                    }
                }
            }

        };
        this.suchen.addActionListener(action);

        suchenFrame.add(name);
        suchenFrame.add(nachname);
        suchenFrame.add(geburtsdatum);
        suchenFrame.add(nameTextfeld);
        suchenFrame.add(nachnameTextfeld);
        suchenFrame.add(geburtsdatumTextfeld);
        suchenFrame.add(this.suchen);
        suchenFrame.add(resultL);
        suchenFrame.add(result);
        suchenFrame.add(Titel);

    }


    /**
     * Every click opens a new form. The Speichern button and the name label field are shared
     * across all of them.
     */
    private void neuerPatientFrame() {
        //Neuer Patient Frame
        JFrame neuerPatient = new JFrame("Neuer Patient");
        neuerPatient.setSize(800, 800);
        neuerPatient.setLayout(null);
        neuerPatient.setVisible(true);


        JLabel Titel = new JLabel("Neuer Patient");
        Titel.setBounds(300, 50, 150, 30);

        // The label is stored in the field, so each new form replaces the one the controller
        // holds.
        this.name = new JLabel("Name:");
        name.setBounds(50, 150, 100, 30);
        JTextField nameTextfeld = new JTextField();
        nameTextfeld.setBounds(200, 150, 150, 30);

        JLabel nachname = new JLabel("Nachname:");
        nachname.setBounds(50, 200, 100, 30);
        JTextField nachnameTextfeld = new JTextField();
        nachnameTextfeld.setBounds(200, 200, 150, 30);

        JLabel geburtsdatum = new JLabel("Geburtsdatum:");
        geburtsdatum.setBounds(50, 250, 100, 30);
        JTextField geburtsdatumTextfeld = new JTextField();
        geburtsdatumTextfeld.setBounds(200, 250, 150, 30);

        JLabel geschlecht = new JLabel("Geschlecht:");
        geschlecht.setBounds(50, 300, 100, 30);
        // The selected text is stored verbatim as geschlecht.
        String[] geschlechtOptionen =
                {"Weiblich", "Männlich"};
        JComboBox wahlFeld = new JComboBox(geschlechtOptionen);
        wahlFeld.setBounds(200, 300, 150, 30);

        JLabel unv = new JLabel("Unverträglichkeit:");
        unv.setBounds(50, 350, 100, 30);
        String[] unvertaeglichkeitOptionen =
                {"Fructoseintoleranz",
                        "Milchzuckerunverträglichkeit",
                        "Glutenunverträglichkeit (Zöliakie)",
                        "Weizensensitivität",
                        "Histaminintoleranz",
                        "Sonstige..",
                        "keine Unverträglichkeiten"};
        // The chosen option string, including "Sonstige..", is stored as unvertaeglichkeit.
        JComboBox wahlFeld1 = new JComboBox(unvertaeglichkeitOptionen);
        wahlFeld1.setBounds(200, 350, 200, 30);

        JLabel diagnose = new JLabel("Diagnose: ");
        diagnose.setBounds(50, 400, 100, 30);
        JTextField diagnoseTextfeld = new JTextField();
        diagnoseTextfeld.setBounds(200, 400, 150, 30);

        JLabel therapie = new JLabel("Therapie: ");
        therapie.setBounds(50, 450, 100, 30);
        JTextField therapieTextfeld = new JTextField();
        therapieTextfeld.setBounds(200, 450, 150, 30);

        JLabel befund = new JLabel("Befund: ");
        befund.setBounds(50, 500, 100, 30);
        JTextField befundTextfeld = new JTextField();
        befundTextfeld.setBounds(200, 500, 150, 30);

        JLabel besuchsdatum = new JLabel("Besuchsdatum:");
        besuchsdatum.setBounds(50, 550, 100, 30);
        JTextField besuchsdatumTextfeld = new JTextField();
        besuchsdatumTextfeld.setBounds(200, 550, 150, 30);

        this.speichern.setBounds(300, 600, 150, 30);

        ActionListener action = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                //Button um die neuen Personendaten der Patientenkartei hinzuzufügen
                System.out.println("--------------------------Butto speicher-------------");


                // This sets the name on the controller's own Patient, not on the one saved below.
                patient.setName(nameTextfeld.getText());
                System.out.print(nameTextfeld.getText());
                System.out.print("   GebDaaaaaa" + "  " + geburtsdatumTextfeld.getText());
                System.out.print("   Geschlecht" + "  " + wahlFeld.getSelectedItem().toString() + " ");


                System.out.println("--------------------------main-------------");
                Patient p = null;
                try {
                    // Arguments are positional: the Name field fills name and the Nachname field
                    // fills vorname.
                    p = patientAnlegen.legePatientAn(nameTextfeld.getText(), nachnameTextfeld.getText(),
                            wahlFeld.getSelectedItem().toString(), wahlFeld1.getSelectedItem().toString(),
                            diagnoseTextfeld.getText(), befundTextfeld.getText(),
                            therapieTextfeld.getText(),
                            new SimpleDateFormat("dd.MM.yyyy").parse(geburtsdatumTextfeld.getText()),
                            new SimpleDateFormat("dd.MM.yyyy").parse(besuchsdatumTextfeld.getText()));
                } catch (ParseException ex) {
                    // On a parse failure only the stack trace is printed, and p stays null.
                    ex.printStackTrace();
                }

                // The saved patient, which now has its generated id, is not kept.
                service.createPatient(p);
                // Each save adds another label at the same position.
                JLabel Patient = new JLabel("Patient ist gespeichert");
                Patient.setBounds(50, 650, 200, 30);
                neuerPatient.add(Patient);

            }
        };
        this.speichern.addActionListener(action);

        neuerPatient.add(Titel);
        neuerPatient.add(name);
        neuerPatient.add(nameTextfeld);
        neuerPatient.add(nachname);
        neuerPatient.add(nachnameTextfeld);
        neuerPatient.add(geburtsdatum);
        neuerPatient.add(geburtsdatumTextfeld);
        neuerPatient.add(geschlecht);
        neuerPatient.add(wahlFeld);
        neuerPatient.add(unv);
        neuerPatient.add(wahlFeld1);
        neuerPatient.add(therapie);
        neuerPatient.add(therapieTextfeld);
        neuerPatient.add(befund);
        neuerPatient.add(befundTextfeld);
        neuerPatient.add(diagnose);
        neuerPatient.add(diagnoseTextfeld);
        neuerPatient.add(besuchsdatum);
        neuerPatient.add(besuchsdatumTextfeld);
        neuerPatient.add(this.speichern);
    }
}
