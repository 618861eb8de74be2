/*
 * Saves two journal entries through the Spring context's repository and checks that
 * findAllByOrderByEntryTimeDesc returns them newest first.
 */
package com.jalrelin.swing.jpa.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jalrelin.swing.jpa.model.JournalEntry;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class JournalEntryRepositoryTest {

    @Autowired
    JournalEntryRepository journalEntryRepository;

    @Test
    void newestEntryFirst() {
        JournalEntry older = new JournalEntry();
        // Entry times are 1,000,000 and 2,000,000 ms after the epoch, and the older one is saved
        // first, so the expected order is the reverse of the save order.
        older.setEntryTime(new Date(1_000_000L));
        JournalEntry newer = new JournalEntry();
        newer.setEntryTime(new Date(2_000_000L));
        journalEntryRepository.save(older);
        journalEntryRepository.save(newer);

        List<JournalEntry> entries = journalEntryRepository.findAllByOrderByEntryTimeDesc();

        assertEquals(List.of(newer.getId(), older.getId()), entries.stream().map(JournalEntry::getId).toList());
    }
}
