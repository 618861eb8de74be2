package com.jalrelin.swing.jpa.service;

import com.jalrelin.swing.jpa.model.Patient;

import java.util.Date;
import java.util.HashMap;

public class ArtztBesuch {

    public HashMap<String, String> patientMap;
    public HashMap<String, Date> patientMapDatum;
    public HashMap<Long, Patient> patientHashMap = new HashMap<>();


    public Patient speichereBesuchsInformationen(Long id, Patient p ) {
        // The map is created once, so it keeps every visit stored so far.
        patientHashMap.put(id, p);
        return p;
    }


}
