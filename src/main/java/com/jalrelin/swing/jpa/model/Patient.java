/*
 * Maps one patient record to a database row through JPA. The id comes from Hibernate's increment
 * generator, and the string and date fields are read and written through plain getters and
 * setters.
 */
package com.jalrelin.swing.jpa.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.TableGenerator;

import org.hibernate.annotations.GenericGenerator;

@Entity
@TableGenerator(
        name = "IDNR-seq",
        initialValue = 0,
        allocationSize = 1
)

public class Patient {
    /**
     * Hibernate's increment strategy takes the largest stored id and counts up from it in memory,
     * so a new Patient keeps a null id until it is saved.
     */
    @Id
    @GeneratedValue(generator = "increment")
    @GenericGenerator(strategy = "increment", name = "increment")
    private Long id;

    private String vorname;
    private String name;
    private String geschlecht;
    private String unvertaeglichkeit;
    private String diagnose;
    private String befund;
    private String therapie;
    private Date geburtsdatum;
    private Date besuchsdatum;

    /**
     * JPA needs this no-argument constructor to create instances when it loads rows.
     */
    public Patient() {
    }

    /**
     * The parameter order puts name before vorname, unlike the field order, so positional callers
     * must follow this signature. The id stays null so that the generator assigns it on save.
     */
    public Patient(String name, String vorname, String geschlecht, String unvertaeglichkeit, String diagnose, String befund, String therapie, Date geburtsdatum, Date besuchsdatum) {
        this.name = name;
        this.vorname = vorname;
        this.geschlecht = geschlecht;
        this.unvertaeglichkeit = unvertaeglichkeit;
        this.diagnose = diagnose;
        this.befund = befund;
        this.therapie = therapie;
        this.geburtsdatum = geburtsdatum;
        this.besuchsdatum = besuchsdatum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVorname() {
        return vorname;
    }

    public void setVorname(String vorname) {
        this.vorname = vorname;
    }

    public String getGeschlecht() {
        return geschlecht;
    }

    public void setGeschlecht(String geschlecht) {
        this.geschlecht = geschlecht;
    }

    public String getUnvertaeglichkeit() {
        return unvertaeglichkeit;
    }

    public void setUnvertaeglichkeit(String unvertaeglichkeit) {
        this.unvertaeglichkeit = unvertaeglichkeit;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getBefund() {
        return befund;
    }

    public void setBefund(String befund) {
        this.befund = befund;
    }

    public String getTherapie() {
        return therapie;
    }

    public void setTherapie(String therapie) {
        this.therapie = therapie;
    }

    public Date getGeburtsdatum() {
        return geburtsdatum;
    }

    public void setGeburtsdatum(Date geburtsdatum) {
        this.geburtsdatum = geburtsdatum;
    }

    public Date getBesuchsdatum() {
        return besuchsdatum;
    }

    public void setBesuchsdatum(Date besuchsdatum) {
        this.besuchsdatum = besuchsdatum;
    }

    /**
     * Spring Data's save treats an entity with a non-null id as existing and merges it instead of
     * inserting it, so setting an id here changes what save does.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * Dates print with Date's default format, and any null field shows up as the text null.
     */
    @Override
    public String toString() {
        return "Patient{" +
                "id=" + id +
                ", vorname='" + vorname + '\'' +
                ", name='" + name + '\'' +
                ", geschlecht='" + geschlecht + '\'' +
                ", unvertaeglichkeit='" + unvertaeglichkeit + '\'' +
                ", diagnose='" + diagnose + '\'' +
                ", befund='" + befund + '\'' +
                ", therapie='" + therapie + '\'' +
                ", geburtsdatum=" + geburtsdatum +
                ", besuchsdatum=" + besuchsdatum +
                '}';
    }
}
