/*
 * Sorts an int array in place by counting how often each value occurs in a table offset by the
 * minimum. It then rewrites the array from that table in ascending order. Unless mode is 1, the
 * result is printed once through Messen.
 */
import java.util.Random;

public class CountingSort {
	private Messen messen;
	private int[] reihung;
	
	private int mode=0;
	
	public CountingSort(){
		
	}
	public CountingSort(int[] pReihung){
		this.reihung=pReihung;		
	}
	public void setMode(int pMode){
		this.mode=pMode;
	}
	public int getMode(){
		return this.mode;
	}
	public void setArray(int[] pReihung){
		this.reihung=pReihung;
	}
	public int[] getArray(){
		return this.reihung;
	}
	public void genArray(int length){
		Random r=new Random();
		reihung=new int[length];
		for(int i=0;i<length;i++){
			reihung[i]=r.nextInt(length);
		}
	}
	
	public void printArray(){		
		for(int i=0;i<reihung.length;i++){
			messen.print(reihung[i]+" ");
		}
		messen.println();
	}
	private void tausche(int a, int b){
		int tmp=reihung[a];
		reihung[a]=reihung[b];
		reihung[b]=tmp;		
	}
	public void sort(){
		int min=Integer.MAX_VALUE;
		int max=Integer.MIN_VALUE;
		
		for(int i=0;i<reihung.length;i++){
	        if (reihung[i]<min)
	           min=reihung[i];
	        if (reihung[i]>max)
	           max=reihung[i];
	     }
	     
		// Capping the offset at 0 makes the table cover 0 up to max; values [3,5] give min 0, max
		// 5 and six counters.
		if (min>0)
	        min=0;
	    // An empty array leaves max at MIN_VALUE; it then gets a single, unused count.
	    if (max<min)
	        max=min;
	        
	    // The table has max-min+1 slots, so a wide value range makes it large even for a short
	    // array.
	    int[] tmp=new int[max-min+1];
	    
	    for(int i=0;i<reihung.length;i++){				    	
	        // Value v increments slot v-min; -2 with min -2 lands in slot 0.
	        tmp[reihung[i]-min]++;
	     }
	    
	    int pos=0;
	    for(int i=0;i<tmp.length;i++){
	        while(tmp[i]>0){
	        	// Slot i stands for the value i+min, written once per counted occurrence.
	        	reihung[pos]=i+min;
	        	tmp[i]=tmp[i]-1;
	        	pos++;
	        }
	     }
		
		if(mode!=1){						
			printArray();					
		}										
	}
	public void setGUI(Messen pMessen){
		this.messen=pMessen;
	}
}
