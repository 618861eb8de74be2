/*
 * Thin layer over the patient repository. Create and update both pass the patient to save and
 * return the instance the repository hands back. The two lookups unwrap an Optional into the
 * patient or null, so callers must check for null.
 */
package com.jalrelin.swing.jpa.service;

import com.jalrelin.swing.jpa.model.Patient;
import com.jalrelin.swing.jpa.repository.PatientRepository;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatientenService {

    @Autowired
    PatientRepository patientRepository;

    public PatientenService() {

    }

    public Patient createPatient(Patient patient) {
        patient = patientRepository.save(patient);

        return patient;
    }

    public Patient updatePatient(Patient patient) {

        patient = patientRepository.save(patient);

        return patient;


    }

    public Patient findPatientById(Long id) {

        Optional<Patient> optional = patientRepository.findById(id);

        if (optional.isPresent()){
            return optional.get();
        }

        return null;
    }


    public Patient findPatientByName(String name) {

        // Only the first match is returned; other patients with the same name cannot be reached
        // through this method.
        Optional<Patient> optional = patientRepository.findFirstByName(name);

        if (optional.isPresent()){
            return optional.get();
        }

        return null;
    }



    public List<Patient> getPatients() {

        return patientRepository.findAll();

    }

}
