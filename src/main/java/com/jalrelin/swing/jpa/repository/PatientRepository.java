package com.jalrelin.swing.jpa.repository;

import com.jalrelin.swing.jpa.model.Patient;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PatientRepository extends JpaRepository<Patient, Long> {

    @Override
    Optional<Patient> findById(Long aLong);

    /**
     * Derived exact-match query on name. If several rows match, the first one is returned.
     */
    Optional<Patient> findFirstByName(String name);
}
