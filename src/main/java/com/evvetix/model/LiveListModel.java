/*
 * Declares a data class that nests a list class; both are empty and hold no state.
 */
package com.evvetix.model;

public class LiveListModel {


    public static class DataDTO {


        public static class ListDTO {

        }
    }
}
