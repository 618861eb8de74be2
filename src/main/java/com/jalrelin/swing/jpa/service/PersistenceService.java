/*
 * Wraps PatientRepository for callers: it saves patients, runs lookups that return null instead of
 * an empty Optional, and lists every patient.
 */
package com.jalrelin.swing.jpa.service;

import com.jalrelin.swing.jpa.model.Patient;
import com.jalrelin.swing.jpa.repository.PatientRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PersistenceService {
    @Autowired
    PatientRepository patientRepository;

    /**
     * save may return a different instance from its argument, and that instance carries the
     * generated id, so callers should keep the returned object.
     */
    public Patient createPatient(Patient patient) {
        patient = patientRepository.save(patient);
        return patient;
    }

    /**
     * This is the same save call as createPatient. It updates a row only if the patient already
     * has an id; otherwise it inserts a new one.
     */
    public Patient updatePatient(Patient patient) {
        patient = patientRepository.save(patient);
        return patient;
    }

    public Patient findPatientById(Long id) {
        Optional<Patient> optional = patientRepository.findById(id);
        if (optional.isPresent()) {
            return optional.get();
        }
        return null;
    }

    /**
     * The name must match exactly. When no row matches, this returns null, so callers must check
     * for it.
     */
    public Patient findPatientByName(String name) {
        Optional<Patient> optional = patientRepository.findFirstByName(name);
        if (optional.isPresent()) {
            return optional.get();
        }
        return null;
    }


    public List<Patient> getPatients() {
        return patientRepository.findAll();
    }

}
