package com.jalrelin.swing.jpa.service;

import com.jalrelin.swing.jpa.model.Patient;

import java.util.Date;
import java.util.HashMap;

public class ArtztBesuch {

    public HashMap<String, String> patientMap;
    public HashMap<String, Date> patientMapDatum;
    public HashMap<Long, Patient> patientHashMap;


    public Patient speichereBesuchsInformationen(Long id, Patient p ) {
        // Each call creates a new map, so it holds only the most recent visit.
        this.patientHashMap = new HashMap<>();
        patientHashMap.put(id, p);
        return p;
    }


}
