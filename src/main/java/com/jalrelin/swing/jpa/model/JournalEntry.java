package com.jalrelin.swing.jpa.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * An entry of the journal; JournalEntryRepository lists the entries by entryTime, newest first.
 */
@Entity
public class JournalEntry {

    @Id
    @GeneratedValue
    private Long id;

    private Date entryTime;

    public void setEntryTime(Date entryTime) {
        this.entryTime = entryTime;
    }

    public Long getId() {
        return id;
    }
}
