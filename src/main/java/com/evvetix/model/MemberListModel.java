/*
 * Holds a String code, a String msg and a DataDTO carrying a list of ListDTO entries plus an
 * Integer total. Each entry holds id, name, contact, dept, date and post fields, with
 * HigherUpListDTO, PostAuthorizedListDTO and PostListDTO as nested element types. ListDTO and
 * those three nested types implement Serializable while the outer classes do not, so single
 * entries can go through Java serialization on their own. Setters store references as given, so a
 * list handed to a setter and changed later is seen through the getter too.
 */
package com.evvetix.model;

import java.io.Serializable;
import java.util.List;

public class MemberListModel {

    private String code;
    private String msg;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private List<ListDTO> list;
        /**
         * total is stored apart from list, so it need not match list.size(); for example a list of
         * 10 entries with a total of 42 is kept as is.
         */
        private Integer total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Serializing an entry also serializes its nested lists, so the list objects and elements
         * it holds at runtime must be serializable too, or writing fails with
         * NotSerializableException.
         */
        public static class ListDTO implements Serializable {

            /**
             * The only field here with an initializer: it starts as false rather than null, so
             * getIs_select() returns false until set, though setIs_select(null) can still make it
             * null.
             */
            private Boolean is_select = false;
            private String avatarUrl;
            /**
             * dept_id and dept_route are stored separately; nothing here derives or checks one
             * from the other.
             */
            private Integer dept_id;
            private String dept_route;
            private String email;
            private String employee_no;
            /**
             * end_date, entry_date and start_date are plain strings with no parsing, so neither
             * format nor order is checked; an end_date before start_date is accepted.
             */
            private String end_date;
            private String entry_date;
            private List<HigherUpListDTO> higher_up_list;
            private Integer id;
            private String mobile;
            private String name;
            /**
             * post_authorized_list, post_list and post_name_arr are three independent lists;
             * nothing keeps post_name_arr in step with the names inside post_list.
             */
            private List<PostAuthorizedListDTO> post_authorized_list;
            private List<PostListDTO> post_list;
            private List<String> post_name_arr;
            /**
             * role, sex, state and type are boxed Integers with no range checks; each is null when
             * unset, so unboxing them needs a null check first.
             */
            private Integer role;
            private Integer sex;
            private String start_date;
            private Integer state;
            private Integer type;

            /**
             * Returns the stored Boolean object, so a test like if (getIs_select()) throws
             * NullPointerException only when null was set.
             */
            public Boolean getIs_select() {
                return is_select;
            }

            public void setIs_select(Boolean is_select) {
                this.is_select = is_select;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public Integer getDept_id() {
                return dept_id;
            }

            public void setDept_id(Integer dept_id) {
                this.dept_id = dept_id;
            }

            public String getDept_route() {
                return dept_route;
            }

            public void setDept_route(String dept_route) {
                this.dept_route = dept_route;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getEmployee_no() {
                return employee_no;
            }

            public void setEmployee_no(String employee_no) {
                this.employee_no = employee_no;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public String getEntry_date() {
                return entry_date;
            }

            public void setEntry_date(String entry_date) {
                this.entry_date = entry_date;
            }

            public List<HigherUpListDTO> getHigher_up_list() {
                return higher_up_list;
            }

            public void setHigher_up_list(List<HigherUpListDTO> higher_up_list) {
                this.higher_up_list = higher_up_list;
            }

            /**
             * id is an Integer, so comparing two entries with == compares references and only
             * matches reliably for values from -128 to 127; use equals instead.
             */
            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<PostAuthorizedListDTO> getPost_authorized_list() {
                return post_authorized_list;
            }

            public void setPost_authorized_list(List<PostAuthorizedListDTO> post_authorized_list) {
                this.post_authorized_list = post_authorized_list;
            }

            public List<PostListDTO> getPost_list() {
                return post_list;
            }

            public void setPost_list(List<PostListDTO> post_list) {
                this.post_list = post_list;
            }

            public List<String> getPost_name_arr() {
                return post_name_arr;
            }

            public void setPost_name_arr(List<String> post_name_arr) {
                this.post_name_arr = post_name_arr;
            }

            public Integer getRole() {
                return role;
            }

            public void setRole(Integer role) {
                this.role = role;
            }

            public Integer getSex() {
                return sex;
            }

            public void setSex(Integer sex) {
                this.sex = sex;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public Integer getState() {
                return state;
            }

            public void setState(Integer state) {
                this.state = state;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            /**
             * HigherUpListDTO and PostAuthorizedListDTO have the same id and name fields but are
             * distinct types, so a list of one cannot be assigned where a list of the other is
             * declared.
             */
            public static class HigherUpListDTO implements Serializable {

                private Integer id;
                private String name;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class PostAuthorizedListDTO implements Serializable {

                private Integer id;
                private String name;

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * dept_ids and dept_names are each a single String, so splitting them into separate
             * values, and pairing each id with its name, is left to callers.
             */
            public static class PostListDTO implements Serializable {

                private String dept_ids;
                private String dept_names;
                private Integer id;
                private String name;

                public String getDept_ids() {
                    return dept_ids;
                }

                public void setDept_ids(String dept_ids) {
                    this.dept_ids = dept_ids;
                }

                public String getDept_names() {
                    return dept_names;
                }

                public void setDept_names(String dept_names) {
                    this.dept_names = dept_names;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
