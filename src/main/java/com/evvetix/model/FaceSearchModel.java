/*
 * Wraps a code and a DataDTO with a list of ResultsDTO entries, each holding a single faceToken
 * string.
 */
package com.evvetix.model;

import java.util.List;

public class FaceSearchModel {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * Named results, so the bean property is results rather than list. An empty list and null
         * are different states, and an unset list is null.
         */
        private List<ResultsDTO> results;

        public List<ResultsDTO> getResults() {
            return results;
        }

        public void setResults(List<ResultsDTO> results) {
            this.results = results;
        }

        public static class ResultsDTO {

            /**
             * The only field per entry, so any other value for an entry has nowhere to be stored.
             */
            private String faceToken;

            public String getFaceToken() {
                return faceToken;
            }

            public void setFaceToken(String faceToken) {
                this.faceToken = faceToken;
            }
        }
    }
}
