/*
 * Immutable rate made of two required strings, stored as id and rate and exposed as code() and
 * label(). equals accepts any Rate and matches its code() and label() against the stored pair.
 * hashCode mixes the same two strings, neither of which can be null.
 */
package com.dalvenex.zoom.data.model;

abstract class RatesValue extends Rate {

    private final String id;
    private final String rate;

    RatesValue(
            String id,
            String rate) {
        // id is checked before rate, so if both are null the message is "Null id".
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (rate == null) {
            throw new NullPointerException("Null rate");
        }
        this.rate = rate;
    }

    @Override
    public String code() {
        return id;
    }

    @Override
    public String label() {
        return rate;
    }

    @Override
    public String toString() {
        return "Rates{"
                + "id=" + id + ", "
                + "rate=" + rate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Rate) {
            Rate that = (Rate) o;
            return (this.id.equals(that.code()))
                    && (this.rate.equals(that.label()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= rate.hashCode();
        return h;
    }
}
