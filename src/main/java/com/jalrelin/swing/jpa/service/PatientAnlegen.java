/*
 * Builds a new, unsaved Patient from form values and keeps the last one built in a public field;
 * nothing here writes to the database.
 */
package com.jalrelin.swing.jpa.service;

import com.jalrelin.swing.jpa.model.Patient;

import java.util.Date;

/**
 * Anlegen von Patienten in der Patientenkartei
 */
public class PatientAnlegen {

    public Patient patient;


    /**
     * Each call replaces the patient field.
     */
    public Patient legePatientAn(String name, String vorname, String geschlecht, String unvertaeglichkeit, String diagnose, String befund, String therapie, Date geburtsdatum, Date besuchsdatum) {
        patient = new Patient(name, vorname, geschlecht, unvertaeglichkeit, diagnose, befund, therapie, geburtsdatum, besuchsdatum);
        return patient;
    }

}
