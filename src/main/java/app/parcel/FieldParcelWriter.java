/*
 * Writes and scans a parcel as a run of field records, each laid out as a length int, an id int
 * and then the payload. setOutputField closes any open record by patching its length, then
 * reserves the header of the next one. hasField walks records from readPos toward endPos, jumping
 * a record's length at a time. createSubParcel opens a nested writer over the same parcel and
 * maps, so both writers share one data position.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public class FieldParcelWriter extends FieldWriter{
    /**
     * Maps each field id to the position where its record header starts, so closeField can seek
     * back and patch the length.
     */
    public final SparseIntArray fieldOffsets=new SparseIntArray();
    public int currentField=-1;
    public int readPos=0;
    public int currentFieldId=-1;

    public final Parcel parcel;
    public final int startPos;
    public final int endPos;
    public final String prefix;
    @Override public void setOutputField(int i) {
        // The previous record must be closed first, because its length is measured up to the
        // current position, where the new header begins.
        closeField();
        currentField=i;
        // 记录字段的起始位置
        fieldOffsets.put(i,parcel.dataPosition());
        parcel.writeInt(0);//字段长度占位
        parcel.writeInt(i);//字段ID
    }
    public FieldParcelWriter(Parcel parcel){
        this(parcel,parcel.dataPosition(),parcel.dataSize(),"",new ArrayMap<String, Method>(),new ArrayMap<String, Method>(),new ArrayMap<String, Class>());

    }
    public FieldParcelWriter(Parcel parcel,int startPos,int endPos,String prefix,ArrayMap<String, Method> methodOut,ArrayMap<String, Method> methodIn,ArrayMap<String, Class> constructorIn){
        super(methodOut, methodIn, constructorIn);

        this.parcel=parcel;
        this.startPos=startPos;
        this.endPos=endPos;
        this.readPos=startPos;
        this.prefix=prefix;
    }
    /**
     * The stored length includes the 8-byte header. A record starting at 100 whose payload ends at
     * 120 gets length 20, so a reader that adds it to 100 lands on the next record.
     */
    @Override
    public void closeField(){
        //如果currentField存在，则更新当前字段的长度
        if(currentField>=0){
            // 计算当前字段的结束位置
            int fieldEnd=parcel.dataPosition();
            // 回到字段起始位置
            parcel.setDataPosition(fieldOffsets.get(currentField));
            //写入新长度
            parcel.writeInt(fieldEnd-fieldOffsets.get(currentField));
            // 设置回原来的位置，确保不影响后续的写操作
            parcel.setDataPosition(fieldEnd);
        }
    }
    /**
     * The child starts at the current position and ends at endPos if nothing has been read yet,
     * otherwise at readPos, the end of the last record scanned.
     */
    @Override
    public FieldWriter createSubParcel() {
        return new FieldParcelWriter(
                parcel,
                parcel.dataPosition(),
                readPos==startPos?endPos:readPos,
                prefix + "  ",
                methodOut,
                methodIn,
                constructorIn
        );
    }
    /**
     * currentFieldId keeps the id of the last header read, so a repeated query for that id returns
     * true without rereading. Each pass leaves the parcel just after the header it read, at that
     * record's payload. The check after the loop covers the header read in the pass that moved
     * readPos to endPos.
     */
    @Override
    public boolean hasField(int f){
        while (readPos<endPos) {
            if(currentFieldId==f)return true;
            // Fields are written in ascending id order, so the scan stops once it has passed f.
            if(currentFieldId>f)return false;
            parcel.setDataPosition(readPos);//数据长度
            int size=parcel.readInt();
            currentFieldId=parcel.readInt();
            readPos+=size;
        }
        return currentFieldId==f;
    }
}
