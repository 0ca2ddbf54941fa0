package country;

import com.dorratec.accountcoreui.country.CountryInfo;

import java.util.Comparator;

/**
 * <h3>国家比较器</h3>
 * <br>
 */
public class CountryComparator implements Comparator<CountryInfo> {

    @Override
    public int compare(CountryInfo left, CountryInfo right) {
        CountryInfo lLeft = left;
        CountryInfo lRight = right;
        // "#" is treated as greater than every other section. If both sides are "#", they
        // compare as equal.
        if (lRight.getSession().equals("#")) {
            return lLeft.getSession().equals("#") ? 0 : -1;
        } else if (lLeft.getSession().equals("#")) {
            return 1;
        } else {
            return lLeft.getSession().compareTo(lRight.getSession());
        }
    }
}
