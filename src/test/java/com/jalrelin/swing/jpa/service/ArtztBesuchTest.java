/*
 * Checks, without a Spring context, that ArtztBesuch keeps one map entry per id passed to
 * speichereBesuchsInformationen.
 */
package com.jalrelin.swing.jpa.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.jalrelin.swing.jpa.model.Patient;

import org.junit.jupiter.api.Test;

class ArtztBesuchTest {

    @Test
    void keepsVisitsOfEveryId() {
        ArtztBesuch artztBesuch = new ArtztBesuch();
        Patient erika = new Patient();
        Patient hans = new Patient();

        artztBesuch.speichereBesuchsInformationen(1L, erika);
        artztBesuch.speichereBesuchsInformationen(2L, hans);

        // A size of 2 shows neither call replaced the other, and assertSame requires the very
        // instances passed in under keys 1 and 2.
        assertEquals(2, artztBesuch.patientHashMap.size());
        assertSame(erika, artztBesuch.patientHashMap.get(1L));
        assertSame(hans, artztBesuch.patientHashMap.get(2L));
    }
}
