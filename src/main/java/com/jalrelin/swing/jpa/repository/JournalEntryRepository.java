/*
 * Gives Spring Data JPA access to JournalEntry rows, including a derived query that lists all
 * entries newest first by entryTime.
 */
package com.jalrelin.swing.jpa.repository;

import com.jalrelin.swing.jpa.model.JournalEntry;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface JournalEntryRepository extends JpaRepository<JournalEntry, Long> {
    List<JournalEntry> findAllByOrderByEntryTimeDesc();
}
