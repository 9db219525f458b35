/*
 * Mutable bean with nullable id, hotel and amount, so tests can pass it with fields unset, for
 * example only an id for get and delete. The no-argument constructor and setters let it be built
 * from query rows.
 */
package com.bririvo.dao;

/**
 * Row of the test table t_order, used as a bean parameter and result.
 */
public class OrderBean {

    private Long id;
    private String hotel;
    private Integer amount;

    public OrderBean() {
    }

    public OrderBean(Long id, String hotel, Integer amount) {
        this.id = id;
        this.hotel = hotel;
        this.amount = amount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHotel() {
        return hotel;
    }

    public void setHotel(String hotel) {
        this.hotel = hotel;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }
}
