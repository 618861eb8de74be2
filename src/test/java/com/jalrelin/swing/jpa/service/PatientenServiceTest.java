/*
 * Runs one create, update and lookup scenario against both services on a repository emptied before
 * every test, passing their methods as functions so the same assertions apply to each.
 */
package com.jalrelin.swing.jpa.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jalrelin.swing.jpa.model.Patient;
import com.jalrelin.swing.jpa.repository.PatientRepository;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * PatientenService and PersistenceService are one service under two names: both go through the
 * same checks.
 */
@SpringBootTest
class PatientenServiceTest {

    @Autowired
    PatientenService patientenService;
    @Autowired
    PersistenceService persistenceService;
    @Autowired
    PatientRepository patientRepository;

    @BeforeEach
    void emptyDatabase() {
        // Emptying the table first makes the count of 2 below exact.
        patientRepository.deleteAll();
    }

    @Test
    void patientenService() {
        check(patientenService::createPatient, patientenService::updatePatient, patientenService::findPatientById,
                patientenService::findPatientByName, patientenService::getPatients);
    }

    @Test
    void persistenceService() {
        check(persistenceService::createPatient, persistenceService::updatePatient, persistenceService::findPatientById,
                persistenceService::findPatientByName, persistenceService::getPatients);
    }

    private void check(Function<Patient, Patient> create, Function<Patient, Patient> update,
                       Function<Long, Patient> findById, Function<String, Patient> findByName,
                       Supplier<List<Patient>> getPatients) {
        // The first constructor argument is the name and the second the first name, as the lookup
        // of Meier returning Hans shows; the other seven are left null.
        Patient erika = create.apply(new Patient("Muster", "Erika", "Weiblich", null, null, null, null, null, null));
        assertNotNull(erika.getId());
        create.apply(new Patient("Meier", "Hans", "Männlich", null, null, null, null, null, null));

        erika.setDiagnose("Grippe");
        // Updating the already saved patient must keep its id and must not add a row, so the total
        // stays at 2.
        Patient updated = update.apply(erika);
        assertEquals(erika.getId(), updated.getId());
        assertEquals(2, getPatients.get().size());

        // The diagnose is read back through a fresh lookup, showing the update was stored.
        assertEquals("Grippe", findById.apply(erika.getId()).getDiagnose());
        assertEquals("Hans", findByName.apply("Meier").getVorname());
        // Lookups that match nothing, id -1 or an unused name, must return null rather than throw.
        assertNull(findById.apply(-1L));
        assertNull(findByName.apply("Unbekannt"));
    }
}
