/*
 * Builds the whole Swing interface as soon as Spring constructs the controller. The main window
 * lists the names of all stored patients, read once from the service, and its two buttons open
 * child windows. The search window looks a patient up by the name field alone and shows the result
 * in a label. The new-patient form collects text fields, two combo boxes and two dd.MM.yyyy dates,
 * builds a patient through PatientAnlegen and stores it with the service. Child windows are
 * disposed on close; closing the main window ends the program.
 */
package com.jalrelin.swing.ui.controller;

import com.jalrelin.swing.jpa.model.Patient;
import com.jalrelin.swing.jpa.service.ArtztBesuch;
import com.jalrelin.swing.jpa.service.PatientAnlegen;
import com.jalrelin.swing.jpa.service.PatientenService;

import java.awt.FlowLayout;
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

@Controller
public class PatientenController {

    /**
     * Set once by the constructor. The name list, the search and the save all go through this
     * service.
     */
    private final PatientenService patientenService;
    PatientAnlegen patientAnlegen = new PatientAnlegen();
    /**
     * The save listener sets only this object's name. The patient actually stored is the one
     * returned by legePatientAn.
     */
    Patient patient=new Patient();
    ArtztBesuch artztBesuch = new ArtztBesuch();

    /**
     * EXIT_ON_CLOSE is set on this frame, so closing it ends the JVM, with any open child windows.
     */
    public JFrame f= new JFrame("Patientenakte");
    JButton neuerPatient = new JButton("Neuer Patient");
    JButton patientenSuchen= new JButton("Patient suchen");
    JButton bearbeiten = new JButton("Bearbeiten");
    public JLabel listLabel= new JLabel("Liste alle Patienten:") ;
    JPanel patientenPanel= new JPanel();
    /**
     * This empty list is replaced in the constructor before it is added to the panel.
     */
    JList patientenList= new JList();
    /**
     * Reassigned each time the new-patient window opens. The search window uses its own local
     * label with the same name.
     * The label is stored in the field, so each new form replaces the one the controller
     * holds.
     */
    public JLabel name;
    JMenuItem Weiblich;
    JMenuItem Maennlich;

    /**
     * All window building runs here, when Spring creates the bean. The injected service must
     * already be usable, because getPatients is called before the frame is shown.
     */
    @Autowired
    public PatientenController( PatientenService patientenService) {

        this.patientenService = patientenService;
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // pack runs while the frame is still empty. The size that applies is the later
        // setSize(500, 500).
        f.pack();
        // Each listener is attached once, here. Calling either button method again would add a
        // second listener, and one click would then open two windows.
        patientenSuchenButton();
        neuerPatientButton();

        //Panel Erstellen
        String[] patients = patientenService.getPatients().stream().map(Patient::getName).toArray(String[]::new);
        // Names keep the order returned by findAll. An empty repository gives an empty list.
        patientenList = new JList(patients);
        // On an empty list, index 0 is outside the model, and JList then leaves the selection
        // unchanged.
        patientenList.setSelectedIndex(0);
        patientenPanel.add(patientenList);

        //-------JFrame---------------
        f.add(listLabel);
        f.add(patientenPanel);
        f.add(neuerPatient);
        f.add(patientenSuchen);
        f.setSize(500, 500);
        // The layout is replaced after the components are added. FlowLayout then positions them on
        // the next layout pass, so the setBounds calls on the two buttons do not decide where they
        // appear here.
        f.setLayout(new FlowLayout(FlowLayout.CENTER, 160, 20));
        // Shown last, so the frame appears with all its components already added.
        f.setVisible(true);


    }

    public void patientenSuchenButton() {
        patientenSuchen.setBounds(100, 170, 200, 40);
        ActionListener action = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                suchenFrame();
            }
        };
        patientenSuchen.addActionListener(action);
    }

    private void neuerPatientButton() {
        neuerPatient.setBounds(100, 120, 200, 40);
        ActionListener action = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                neuerPatientFrame();
            }
        };
        neuerPatient.addActionListener(action);
    }

    /**
     * Each click creates a new, independent search window. Its null layout means every component
     * is placed by its setBounds values.
     */
    private void suchenFrame () {
        JFrame suchenFrame = new JFrame("Patienten suchen");
        suchenFrame.setSize(500, 500);
        suchenFrame.setLayout(null);
        suchenFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        suchenFrame.setVisible(true);

        JLabel Titel = new JLabel("Patienten suchen");
        Titel.setBounds(200, 50, 200, 30);

        JLabel name = new JLabel("Name:");
        name.setBounds(50, 150, 100, 30);

        JTextField nameTextfeld = new JTextField();
        nameTextfeld.setBounds(200, 150, 150, 30);

        JLabel nachname = new JLabel("Nachname:");
        nachname.setBounds(50, 200, 100, 30);

        // Only nameTextfeld is read by the search; this field and the birth-date field are shown
        // but never used.
        JTextField nachnameTextfeld = new JTextField();
        nachnameTextfeld.setBounds(200, 200, 150, 30);

        JLabel geburtsdatum = new JLabel("Geburtsdatum:");
        geburtsdatum.setBounds(50, 250, 100, 30);


        JTextField geburtsdatumTextfeld = new JTextField();
        geburtsdatumTextfeld.setBounds(200, 250, 150, 30);

        JLabel resultL = new JLabel("Result:");
        resultL.setBounds(10, 350, 100, 30);

        JLabel result = new JLabel("");
        // The 1300-pixel width is larger than the 500-pixel frame, so a long toString result is
        // cut off at the window edge.
        result.setBounds(50, 350, 1300, 30);



        // Each search window has its own button and listener.
        JButton suchen= new JButton("Suchen");
        suchen.setBounds(100, 300, 100, 30);
        ActionListener action = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // JTextField.getText returns text rather than null for a normal field, so this
                // check passes even when the field is empty. The empty name is then searched like
                // any other.
                if (nameTextfeld.getText() !=null){
                    Patient gesuchterPatient = patientenService.findPatientByName(nameTextfeld.getText());
                    if(gesuchterPatient!=null){
                        System.out.println("Gefundene Eintrag in DB: "+gesuchterPatient.toString());
                        result.setText(gesuchterPatient.toString());
                    }else{
                        // Reached when findPatientByName returns null, meaning no patient has
                        // exactly this name.
                        result.setText("Patienen mit Name "+nameTextfeld.getText()+" wurde nicht gefunden!");
                    }
                }


            }
        };
        suchen.addActionListener(action);

        suchenFrame.add(name);
        suchenFrame.add(nachname);
        suchenFrame.add(geburtsdatum);
        suchenFrame.add(nameTextfeld);
        suchenFrame.add(nachnameTextfeld);
        suchenFrame.add(geburtsdatumTextfeld);
        suchenFrame.add(suchen);
        suchenFrame.add(resultL);
        suchenFrame.add(result);
        suchenFrame.add(Titel);
    }





    /**
     * Each click builds a fresh form with its own fields, so several forms can be open at once.
     * The name field is reassigned each time.
     */
    private void neuerPatientFrame() {
        //Neuer Patient Frame
        JFrame neuerPatient = new JFrame("Neuer Patient");
        neuerPatient.setSize(800, 800);
        neuerPatient.setLayout(null);
        neuerPatient.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        neuerPatient.setVisible(true);

        JLabel Titel = new JLabel("Neuer Patient");
        Titel.setBounds(300, 50, 150, 30);

        name = new JLabel("Name:");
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

        // JComboBox selects the first entry of a non-empty array, so getSelectedItem is not null
        // when save is pressed.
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

        // The first intolerance is preselected, so a patient saved without touching this box gets
        // that entry.
        JComboBox wahlFeld1 = new JComboBox(unvertaeglichkeitOptionen);
        wahlFeld1.setBounds(200, 350, 200, 30);

        JLabel diagnose= new JLabel("Diagnose: ");
        diagnose.setBounds(50, 400, 100, 30);
        JTextField diagnoseTextfeld = new JTextField();
        diagnoseTextfeld.setBounds(200, 400, 150, 30);

        JLabel therapie= new JLabel("Therapie: ");
        therapie.setBounds(50, 450, 100, 30);
        JTextField therapieTextfeld = new JTextField();
        therapieTextfeld.setBounds(200, 450, 150, 30);


        JLabel befund= new JLabel("Befund: ");
        befund.setBounds(50, 500, 100, 30);
        JTextField befundTextfeld = new JTextField();
        befundTextfeld.setBounds(200, 500, 150, 30);

        JLabel besuchsdatum = new JLabel("Besuchsdatum:");
        besuchsdatum.setBounds(50, 550, 100, 30);


        JTextField besuchsdatumTextfeld = new JTextField();
        besuchsdatumTextfeld.setBounds(200, 550, 150, 30);

        // Each form has its own button and listener, so it saves only its own patient.
        JButton speichern= new JButton("Speichern");
        speichern.setBounds(300, 600, 150, 30);
        ActionListener action = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                //Button um die neuen Personendaten der Patientenkartei hinzuzufügen
                System.out.println("--------------------------Butto speicher-------------");

                // Writes to the shared patient field, which every open form also uses. The record
                // saved below is built separately.
                patient.setName(nameTextfeld.getText());

                System.out.print(nameTextfeld.getText());
                System.out.print("   GebDaaaaaa  "+geburtsdatumTextfeld.getText());
                System.out.print("   Geschlecht  "+wahlFeld.getSelectedItem().toString()+" ");

                System.out.println("--------------------------main-------------");

                // p stays null when either date fails to parse, and the early return below depends
                // on that.
                Patient p=null;

                try {
                    // Arguments are passed in this order: name, surname, sex, intolerance,
                    // diagnosis, finding, therapy, birth date, visit date. Finding comes before
                    // therapy here, although the form shows therapy first. SimpleDateFormat is
                    // lenient by default, so a day past the end of its month rolls over into the
                    // next month instead of failing. Text after a valid dd.MM.yyyy prefix is
                    // ignored.
                    p=
                            patientAnlegen.legePatientAn(nameTextfeld.getText(),nachnameTextfeld.getText(), wahlFeld.getSelectedItem().toString(),
                                    wahlFeld1.getSelectedItem().toString(), diagnoseTextfeld.getText(),befundTextfeld.getText(),
                                    therapieTextfeld.getText(),  new SimpleDateFormat("dd.MM.yyyy").parse(geburtsdatumTextfeld.getText()),
                                    new SimpleDateFormat("dd.MM.yyyy").parse(besuchsdatumTextfeld.getText()));
                } catch (ParseException parseException) {
                    // Only ParseException is caught. The user sees no message in the form; the
                    // trace goes only to standard error.
                    parseException.printStackTrace();
                }
                // invalid date input leaves no patient to save
                if (p == null) {
                    return;
                }
                // The returned entity is not used. The name list in the main window keeps showing
                // what was loaded at startup.
                patientenService.createPatient(p);
                // The confirmation label is added only after createPatient returns without
                // throwing.
                // Each save adds another label at the same position.
                JLabel Patient = new JLabel("Patient ist gespeichert");
                Patient.setBounds(50, 650, 200, 30);
                neuerPatient.add(Patient);
                // The form is already visible: repaint it so the label shows at once.
                neuerPatient.repaint();
            }
        };
        speichern.addActionListener(action);
        // Components are added after the frame was made visible at the top of this method.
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
        neuerPatient.add(speichern);
    }



}
