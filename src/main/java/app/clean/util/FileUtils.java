/*
 * Groups static helpers for file age tests, recursive deletion, directory size walks, byte-count
 * formatting, storage and package queries, and choosing an icon or Glide thumbnail for a file.
 * collectJunkFiles walks a tree, testing directory ages with isFileOlderThan, and adds each
 * regular file's count and length into a SecondJunkInfo the caller supplies. toUnitString scales
 * bytes by the length of the shared units array, and DeviceStatus parses its text back into
 * floats. Package checks use the PackageManager from CleanModule's context.
 */
package app.clean.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.widget.ImageView;

import com.solroto.clean.CleanModule;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.together.yyfc.R;

import app.text.StringDecoder;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /**
     * toUnitString reads only the length of this array: four entries mean three divisions by 1024.
     */
    public static String[] units = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    /**
     * 判断文件是否有更新时间超过 timeGap（以天为单位）
     * @param file 文件
     */
    public static boolean isFileOlderThan(File file, int timeGap){
        // A missing file counts as not old.
        if(!file.exists()){
            return false;
        }
        try {
            long timeStamp = file.lastModified();

            String dateFormat = DateUtil.patternFull;
            final Calendar fileTime = Calendar.getInstance();
            final Calendar currentCal = Calendar.getInstance();
            currentCal.setTime(new Date(System.currentTimeMillis()));
            fileTime.setTime(new Date(timeStamp));
            // Moves the cutoff back timeGap days, then compares the year first and the day of year
            // second, so time of day is ignored: with today as day 100 and a gap of 7 the cutoff
            // is day 93, so a file from day 92 is older and one from day 93 is not.
            currentCal.add(Calendar.DAY_OF_YEAR, -timeGap);
            return fileTime.get(Calendar.YEAR) < currentCal.get(Calendar.YEAR)
                    || fileTime.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR)
                    && fileTime.get(Calendar.DAY_OF_YEAR) < currentCal.get(Calendar.DAY_OF_YEAR);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    public static boolean deleteRecursively(File fileOrDirectory) {

        // Null fails, while a path that no longer exists counts as already deleted.
        if(fileOrDirectory == null) return false;
        if(!fileOrDirectory.exists()) return true;

        if (fileOrDirectory.isDirectory()) {
            // listFiles returns null on an I/O error; children are removed depth-first with their
            // results ignored, so the final delete fails if any child remained.
            File[] children = fileOrDirectory.listFiles();
            if (children != null && children.length > 0) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return fileOrDirectory.delete();
    }

    public static String formatSize( long length ) {
        // Zero and negative lengths return a fixed label instead of reaching the logarithm, which
        // is undefined there.
        if ( length <= 0 ) return StringDecoder.decode("");
        String[] units = new String[]{ StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") };
        // Base-1024 exponent: 1536 gives about 1.06, so unit index 1 and value 1.5; units has five
        // entries, so lengths must stay below 1024^5 or the index runs past the array.
        double digitGroups = Math.log10( length ) / Math.log10( 1024.0D );
        DecimalFormat format = new DecimalFormat( StringDecoder.decode("") );
        // HALF_DOWN sends an exact tie toward zero when the pattern trims digits.
        format.setRoundingMode( RoundingMode.HALF_DOWN );
        double value = length / Math.pow( 1024.0D, (double)( (int)digitGroups ) );
        return ( format.format( value ) + " " + units[ (int)digitGroups ] );
    }

    public static String getFreeSpaceGb() {
        StatFs stat = null;
        String text = "";
        try {
            // Any exception here, including a storage read failure, is swallowed and the empty
            // string is returned.
            stat = new StatFs( Environment.getExternalStorageDirectory().getPath() );
            // Divides by 1024^3, so 16106127360 free bytes give 15.0.
            float freeGb = (float)stat.getFreeBytes() / ( 1024.0F * 1024.0F * 1024.0F );
            text = new DecimalFormat( StringDecoder.decode("") ).format( freeGb );
        } catch( Exception e ) { }
        return text;
    }

    public static String getTotalSpaceGb() {
        StatFs stat = null;
        String text = "";
        try {
            stat = new StatFs( Environment.getExternalStorageDirectory().getPath() );
            float totalGb = (float)stat.getTotalBytes() / ( 1024.0F * 1024.0F * 1024.0F );
            text = new DecimalFormat( StringDecoder.decode("") ).format( totalGb );
        } catch( Exception e ) {
            // Unlike getFreeSpaceGb, a failure is printed before the empty string is returned.
            e.printStackTrace();
            text = "";
        }
        return text;
    }

    public static String toUnitString( float size ) {
        float newSize = size;
        // Divides units.length - 1 times, so 8589934592 bytes become 8 before formatting; the
        // fixed English locale keeps the output independent of the device locale, which
        // DeviceStatus relies on when it parses the text.
        for ( int i = 1; i < units.length; i++ )
            newSize /= 1024f;
        return String.format( Locale.ENGLISH, StringDecoder.decode(""), newSize );
    }

    public static boolean isPackageInstalled( String packageName ) {
        PackageInfo packageInfo;
        try {
            // Only NameNotFoundException is caught; other exceptions propagate to the caller.
            PackageManager pm = CleanModule.getContext().getPackageManager();
            packageInfo = pm.getPackageInfo( packageName, 0 );
        } catch( PackageManager.NameNotFoundException e ) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    public static boolean isInHiddenDirectory( File file ) {
        // Checks ancestors only, not the file itself; recursion ends at a path with no parent,
        // which returns false.
        if ( file.getParent() != null ) {
            File parent = new File( file.getParent() );
            if( parent.isHidden() )
                return true;
            return isInHiddenDirectory( parent );
        }
        return false;
    }

    public static boolean isSystemApp( String packageName ) {
        boolean value = false;
        try {
            int appFlag = CleanModule.getContext().getPackageManager().getPackageInfo( packageName, 0 ).applicationInfo.flags;
            int systemFlag = ApplicationInfo.FLAG_SYSTEM;
            if( ( appFlag & systemFlag ) > 0 )
                value = true;
        } catch( Exception e ) {
            // Any failure, including an unknown package, reports true, so packages that cannot be
            // looked up count as system apps.
            value = true;
        }
        return value;
    }

    /**
     * 便利系统的缓存，获得缓存大小
     *
     */
    public static void collectJunkFiles( SecondJunkInfo result, File file) {
        File[] fileInfo = file.listFiles();
        // A plain file or an unreadable directory gives null, and nothing is added.
        if(fileInfo == null) {
            return;
        }
        for (int i = 0; i < fileInfo.length; i++) {
            File singleFile = fileInfo[i];
            if (singleFile.isDirectory()) {
                // Every branch here, the fallback included, recurses into the directory, so the
                // name and age tests add work but do not change which directories are walked; age
                // comes from the directory's own modification time.
                if (singleFile.getName().contains(StringDecoder.decode("")) && isFileOlderThan(singleFile, 7)) {
                    collectJunkFiles(result, singleFile);
                }

                else if (singleFile.getName().contains(StringDecoder.decode("")) && isFileOlderThan(singleFile, 7)) {
                    collectJunkFiles(result, singleFile);
                }

                else if (singleFile.getName().contains(StringDecoder.decode("")) && isFileOlderThan(singleFile, 3)) {
                    collectJunkFiles(result, singleFile);
                }

                else if (singleFile.getName().contains(StringDecoder.decode("")) && isFileOlderThan(singleFile, 7)) {
                    collectJunkFiles(result, singleFile);
                } else {
                    try {
                        collectJunkFiles(result, singleFile);
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                // Only regular files add to the totals, and they accumulate onto whatever the
                // result already holds, so each scan needs a fresh or reset SecondJunkInfo.
                int filesCount = result.getFilesCount();
                filesCount++;
                result.setFilesCount(filesCount);
                long size = result.getGarbageSize();
                size += singleFile.length();
                result.setGarbageSize(size);
            }
        }

    }

    public static void setFileIcon( ImageView iv, File file ) {
        if ( iv == null ) return;
        if ( file == null ) return;
        // Matches a suffix of the lowercased absolute path and stops at the first group that
        // matches, so a suffix present in two groups takes the earlier icon.
        if ( file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) ){
            iv.setImageResource( R.mipmap.icon_clean_music );
        }else if ( file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) ) {
            iv.setImageResource( R.drawable.clean_icon_doc );
        } else if ( file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) ) {
            iv.setImageResource( R.drawable.clean_icon_pdf );
        } else if ( file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) ) {
            iv.setImageResource( R.drawable.clean_icon_ppt );
        } else if ( file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) ) {
            iv.setImageResource( R.drawable.clean_icon_xls );
        } else if ( file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) ) {
            iv.setImageResource( R.drawable.clean_icon_txt );
        } else if ( file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) ) {
            iv.setImageResource( R.mipmap.icon_clean_zip );
        } else if ( file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") )
                || file.getAbsolutePath().toLowerCase().endsWith( StringDecoder.decode("") ) ) {
            // Glide keeps its request in the view's tag, so a tag set elsewhere would make into()
            // fail; clearing it first avoids that.
            iv.setTag( null );
            com.bumptech.glide.Glide.with( CleanModule.getContext() )
                    .load( StringDecoder.decode("") + file.getAbsolutePath() )
                    .apply( new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder( R.drawable.clean_icon_pic ).error( R.drawable.clean_icon_pic ) )
                    .into( iv );
        } else {
            // Files matching no group still go through Glide, with the generic icon shown while
            // loading and if the file cannot be decoded.
            iv.setTag( null );
            com.bumptech.glide.Glide.with( CleanModule.getContext() )
                    .load( StringDecoder.decode("") + file.getAbsolutePath() )
                    .apply( new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder( R.drawable.clean_icon_others ).error( R.drawable.clean_icon_others ) )
                    .into( iv );
        }
    }

}
