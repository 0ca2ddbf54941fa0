/*
 * Response holding a page of labels under data.list, with total kept beside it. Each ListBean
 * either carries an id or is made from a name alone, and isCreated records which way.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import naming.Named;

import java.util.List;
import java.util.Objects;

public class LabelEntity extends BaseEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int total;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Named {
            private int status;
            private String toLang;
            private int sort;
            private int id;
            private String name;

            /**
             * Final, so only the constructor sets it: false for (id, name), true for (name).
             */
            private final boolean isCreated;

            public ListBean(int id, String name) {
                this.id = id;
                this.name = name;
                isCreated = false;
            }

            /**
             * id stays 0 in this case.
             */
            public ListBean(String name) {
                this.name = name;
                isCreated = true;
            }

            /**
             * Equality looks only at name, so ListBean(3, "cat") equals ListBean("cat") and a
             * HashSet keeps just one of them.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                ListBean listBean = (ListBean) o;
                return name.equals(listBean.name);
            }

            public int getId() {
                return id;
            }

            @Override
            public String getName() {
                return name;
            }

            /**
             * Hashes name alone, matching equals.
             */
            @Override
            public int hashCode() {
                return Objects.hash(name);
            }

            public boolean isCreated() {
                return isCreated;
            }
        }
    }
}
