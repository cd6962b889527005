/*
 * Holds a list of skill entries, each an id and a name kept as strings, with plain setters and
 * getters.
 */
package com.evvetix.model;

import java.util.List;

public class AiSkillListModel {

    /**
     * Unlike the other response holders here it has no code field; the list is stored and returned
     * by reference and may be null.
     */
    private List<ListDTO> data;

    public List<ListDTO> getData() {
        return data;
    }

    public void setData(List<ListDTO> data) {
        this.data = data;
    }

    public static class ListDTO {

        private String skillId;
        private String skillName;

        public String getSkillId() {
            return skillId;
        }

        public void setSkillId(String skillId) {
            this.skillId = skillId;
        }

        public String getSkillName() {
            return skillName;
        }

        public void setSkillName(String skillName) {
            this.skillName = skillName;
        }
    }
}
